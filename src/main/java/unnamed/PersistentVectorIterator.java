/*
 * Walks a persistent vector stored as a trie of 32-slot arrays, in both directions. path holds the
 * node visited at each level, from the root down to the leaf that contains index, and rebuildPath
 * refills it below a given level. next and previous call moveToLeaf so that only the levels whose
 * slot changed are reloaded.
 */
package unnamed;

public final class PersistentVectorIterator extends AbstractListIterator {
    public int treeDepth;
    public Object[] path;
    public boolean atEnd;

    public PersistentVectorIterator (Object[] root, int index, int size, int treeDepthToUse) {
        super(index, size);
        treeDepth = treeDepthToUse;
        path = new Object[treeDepthToUse];
        // At the end position the path is built for index - 1, so previous can return the last
        // element at once.
        atEnd = index == size;
        path[0] = root;
        rebuildPath(index - (atEnd ? 1 : 0), 1);
    }

    public final Object getElement() {
        // The low five bits select the leaf slot, e.g. index 37 reads slot 5.
        int i = index & 0x1f;
        Object obj = path[treeDepth - 1];
        obj.getClass();
        return ((Object[]) obj)[i];
    }

    public final void rebuildPath(int index, int level) {
        // Shift for the first level filled, dropping by 5 per level; with treeDepth 3 starting at
        // level 1 the shifts are 10 then 5.
        int q = (treeDepth - level) * 5;
        while (level < treeDepth) {
            Object[] objects = path;
            Object ao = objects[level - 1];
            ao.getClass();
            objects[level] = ((Object[]) ao)[TrieIndexing.indexSegment(index, q)];
            q -= 5;
            level++;
        }
    }

    public final void moveToLeaf(int targetIndex) {
        int v = 0;
        // Counts how many low segments equal the target; if only the shift-0 segment matches, v is
        // 5 and rebuilding starts at the leaf level, and when v is 0 the current leaf still holds
        // the new index.
        while (TrieIndexing.indexSegment(index, v) == targetIndex) {
            v += 5;
        }
        if (v > 0) {
            int startLevel = (treeDepth - 1) - (v / 5);
            rebuildPath(index, startLevel + 1);
        }
    }

    @Override
    public final Object next() {
        Object obj;
        if (hasNext()) {
            obj = getElement();
            if (++index == size) {
                atEnd = true;
            } else {
                moveToLeaf(0);
            }
        } else {
            Assertions.failNoSuchElement();
            return null;
        }
        return obj;
    }

    @Override
    public final Object previous() {
        if (!hasPrevious()) {
            Assertions.failNoSuchElement();
            return null;
        }
        index -= 1;
        if (atEnd) {
            atEnd = false;
            return getElement();
        } else {
            moveToLeaf(31);
            return getElement();
        }
    }
}
