package unnamed;

/**
 * A mutable reference that lambdas share.
 */
public class SharedReference {
    public Object a;
}
