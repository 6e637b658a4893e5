/*
 * Operations for editing a node tree around a current node. The default applyTo passes the current
 * node and the given node, in that order, to a ValueConsumer.
 */
package unnamed;

public interface NodeApplier {
    default void applyTo(Object node, ValueConsumer block) {
        Object current = getCurrent();
        block.invoke(current, node);
    }

    void insertAt(int index, Object node);

    void pushNode(Object node);

    void clearAll();

    void moveNodes(int from, int to, int count);

    void removeNodes(int index, int count);

    void endChanges();

    void insertNode(int index, Object node);

    Object getCurrent();
}
