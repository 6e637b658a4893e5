package unnamed;

/**
 * A snapshot of which node has focus, compared by identity to see whether focus moved.
 */
public final class FocusState {
    public final Object focusedNode;

    public FocusState(Object focusedNode) {
        this.focusedNode = focusedNode;
    }
}
