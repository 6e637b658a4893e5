package unnamed;

/**
 * Finds the nodes under a pointer position.
 */
public interface NodeVisitor {
    void visitNode(long position, NodeBuffer hits, int pointerType, boolean touch);
}
