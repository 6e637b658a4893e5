package unnamed;

/**
 * The coordinator of a layout node, linked to the one it is wrapped by (v).
 */
public class LayoutNodeCoordinator {
    public LayoutNodeCoordinator v;
}
