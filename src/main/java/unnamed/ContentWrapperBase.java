package unnamed;

/**
 * Holds the content it wraps.
 */
public abstract class ContentWrapperBase {
    public final WrappedContent delegate;

    protected ContentWrapperBase(WrappedContent delegate) {
        this.delegate = delegate;
    }
}
