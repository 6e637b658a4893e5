package unnamed;

/**
 * The owner of a composed view tree: its host view and the forwarder of layout-node reads.
 */
public final class AndroidOwner {
    public final ComposeHostView view;
    public final ViewEventForwarder eventForwarder;

    public AndroidOwner(ComposeHostView view) {
        this.view = view;
        this.eventForwarder = new ViewEventForwarder(this, 1);
    }
}
