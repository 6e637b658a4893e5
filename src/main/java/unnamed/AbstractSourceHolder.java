package unnamed;

public abstract class AbstractSourceHolder extends Key {

    /**
     * Each subclass supplies the Source; this class stores none itself.
     */
    public abstract Source getSource();
}
