package unnamed;

/**
 * A mutable reference that lambdas share.
 */
public class ib3 {
    public Object a;
}
