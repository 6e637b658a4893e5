package unnamed;

/**
 * A drag and drop target node: a is the node itself, n whether it is attached, p the child target
 * that took the current drag (o its last event).
 */
public class DragAndDropTargetNode {
    public final DragAndDropTargetNode a = this;
    public boolean n;
    public Object o;
    public DragAndDropTargetNode p;
}
