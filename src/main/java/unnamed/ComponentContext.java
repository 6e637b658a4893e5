package unnamed;

/**
 * The component an action belongs to.
 */
public interface ComponentContext {
}
