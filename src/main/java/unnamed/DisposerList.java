package unnamed;

/**
 * The handlers of an await-all, disposed together once it fails.
 */
public final class DisposerList {
    public final DisposableJob[] nodes;

    public DisposerList(DisposableJob[] nodes) {
        this.nodes = nodes;
    }

    public void disposeAll() {
        for (DisposableJob node : nodes) {
            if (node.owner != null) {
                node.owner.dispose();
            }
        }
    }
}
