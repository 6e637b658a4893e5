/*
 * Forwards tree edits to delegate, adding offset to indexes at the top level. Each pushNode goes
 * one level deeper, and each endChanges comes back up one level, not going below zero. Nested
 * levels pass their indexes through unchanged.
 */
package unnamed;

/** Hands node changes on to delegate, moving top-level indexes by offset. */
public final class OffsetApplier implements NodeApplier {
    public NodeApplier delegate;
    public int offset;
    private int nesting;

    private int shift(int index) {
        // At nesting 0 with offset 3, index 2 becomes 5; after one pushNode, index 2 stays 2.
        return nesting == 0 ? index + offset : index;
    }

    @Override
    public void insertAt(int index, Object node) {
        delegate.insertAt(shift(index), node);
    }

    @Override
    public void insertNode(int index, Object node) {
        delegate.insertNode(shift(index), node);
    }

    @Override
    public void pushNode(Object node) {
        nesting++;
        delegate.pushNode(node);
    }

    @Override
    public void clearAll() {
        // Clearing every node through an offset view is refused outright.
        throw new IllegalStateException("Clear is not valid on OffsetApplier");
    }

    @Override
    public void moveNodes(int from, int to, int count) {
        delegate.moveNodes(shift(from), shift(to), count);
    }

    @Override
    public void removeNodes(int index, int count) {
        delegate.removeNodes(shift(index), count);
    }

    @Override
    public void endChanges() {
        if (nesting > 0) {
            // The check keeps nesting from going negative when endChanges comes without a matching
            // pushNode.
            nesting--;
        }
        delegate.endChanges();
    }

    @Override
    public Object getCurrent() {
        return delegate.getCurrent();
    }
}
