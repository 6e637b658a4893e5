package unnamed;

/**
 * A node that draws: its layout node, and the canvas and layer it last drew on, or whether its
 * draw was skipped because it was not placed. onCommit is told when a value it read changes.
 */
public final class DrawNode {
    public static final Invokable onCommit = node -> {
        ((DrawNode) node).invalidated = true;
        return Unit.INSTANCE;
    };

    public final LayoutItem layoutNode;
    public Canvas2 drawCanvas;
    public LayerHandle drawLayer;
    public boolean drawSkipped;
    public boolean invalidated;

    public DrawNode(LayoutItem layoutNode) {
        this.layoutNode = layoutNode;
    }
}
