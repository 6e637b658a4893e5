package unnamed;

/**
 * A modifier node that hands its work to a list of delegate nodes, linked through sibling.
 */
public class ChildrenNode extends ComposeModifierNode {
    public ComposeModifierNode children;
}
