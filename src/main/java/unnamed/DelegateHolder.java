package unnamed;

/**
 * Holds the callback that receives a delegating density source.
 */
public final class DelegateHolder {
    public final Invokable callback;

    public DelegateHolder(Invokable callback) {
        this.callback = callback;
    }
}
