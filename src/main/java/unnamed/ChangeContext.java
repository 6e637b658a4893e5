package unnamed;

/**
 * Where visited changes are applied.
 */
public interface ChangeContext {
}
