package unnamed;

/**
 * The content installed in a view: composes the given content for the holder's owner view.
 */
public final class InstallContent implements BiInvokable {
    public final PendingHolder holder;
    public final OwnerView ownerView;
    public final ComposableLambda content;

    public InstallContent(PendingHolder holder, OwnerView ownerView, ComposableLambda content) {
        this.holder = holder;
        this.ownerView = ownerView;
        this.content = content;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return content.invoke(composer, changed);
    }
}
