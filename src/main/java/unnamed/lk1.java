package unnamed;

/**
 * A one-argument function.
 */
public interface lk1 extends Invokable {
}
