package unnamed;

/**
 * A property without parameters, read by invoke.
 */
public interface jk1 extends k52 {
    Object invoke();
}
