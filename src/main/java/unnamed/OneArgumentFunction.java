package unnamed;

/**
 * A one-argument function.
 */
public interface OneArgumentFunction extends Invokable {
}
