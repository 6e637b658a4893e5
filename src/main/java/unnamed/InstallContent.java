package unnamed;

/**
 * The content installed in a view: composes the given content for the holder's owner view.
 */
public final class InstallContent implements BiInvokable {
    public final PendingHolder holder;
    public final wc0 ownerView;
    public final lc0 content;

    public InstallContent(PendingHolder holder, wc0 ownerView, lc0 content) {
        this.holder = holder;
        this.ownerView = ownerView;
        this.content = content;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return content.invoke(composer, changed);
    }
}
