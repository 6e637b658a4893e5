package unnamed;

/**
 * What a tree traversal does after visiting a node.
 */
public enum d84 {
    ContinueTraversal,
    SkipSubtreeAndContinueTraversal,
    CancelTraversal
}
