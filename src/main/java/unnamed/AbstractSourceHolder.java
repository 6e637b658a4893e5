package unnamed;

public abstract class AbstractSourceHolder extends Key {

    /**
     * Each subclass supplies the Source; this class stores none itself.
     */
    public abstract Source getSource();

    /** The bytes put before each output of this key. */
    public abstract Origin getOrigin();
}
