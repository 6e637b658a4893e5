/*
 * Implements one lock-protected segment of a hash table whose buckets are chains of TreeNode
 * entries, linked through getParent() and hashed by getDepth(). Writers (put, resize,
 * removeFromChain) work under the segment's own ReentrantLock and publish through the volatile
 * table and count fields, while getEntry reads without locking. Entry creation, copying and value
 * storage go through the owning map's segmentFactory, which receives the concrete subclass via
 * self(). Cleanup is a subclass hook that runs when tryLock succeeds: on each put and on every
 * 64th recorded read.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReferenceArray;
import java.util.concurrent.locks.ReentrantLock;

public abstract class ConcurrentSegment extends ReentrantLock {
    public final ConcurrentCache2 map;
    public volatile int count;
    public int modCount;
    public int threshold;
    public final AtomicInteger readCount = new AtomicInteger();
    public volatile AtomicReferenceArray table;

    public ConcurrentSegment(ConcurrentCache2 map, int initialCapacity)
    {
        this.map = map;
        AtomicReferenceArray newTable = new AtomicReferenceArray<TreeNode>(initialCapacity);
        // Load factor of 3/4: a 16-slot table gets threshold 12, so adding the 13th entry triggers
        // a resize.
        this.threshold = newTable.length() * 3 / 4;
        this.table = newTable;
    }

    /**
     * Expands the table if possible.
     */
    public final void resize() {
        AtomicReferenceArray oldArray = this.table;
        int oldSize = oldArray.length();
        if (oldSize < 1073741824) {
            int newCount = this.count;
            AtomicReferenceArray newArray = new AtomicReferenceArray(oldSize << 1);
            this.threshold = newArray.length() * 3 / 4;
            int mask = newArray.length() - 1;

            for(int i = 0; i < oldSize; ++i) {
                TreeNode entry = (TreeNode)oldArray.get(i);
                if (entry != null) {

                    TreeNode next = entry.getParent();
                    // Doubling adds one mask bit: going from 16 to 32 slots, getDepth() 37 stays
                    // at 37&31=5 while 53 moves from slot 5 to 21.
                    int idx = entry.getDepth() & mask;
                    if (next == null) {

                        newArray.set(idx, entry);
                    } else {

                        // Finds the trailing run of nodes that all land in the same new slot; that
                        // run is moved as is, so only the nodes before it need copying.
                        TreeNode lastRun = entry;
                        int lastIdx = idx;

                        int k;
                        for(TreeNode p = next; p != null; p = p.getParent()) {
                            k = p.getDepth() & mask;
                            if (k != lastIdx) {
                                lastIdx = k;
                                lastRun = p;
                            }
                        }

                        newArray.set(lastIdx, lastRun);
                        TreeNode node = entry;

                        while (node != lastRun) {
                            int idx2 = node.getDepth() & mask;
                            TreeNode oldIdx = (TreeNode) newArray.get(idx2);
                            // Copies are prepended to whatever the target slot already holds; a
                            // null copy means the factory dropped the entry, so it is no longer
                            // counted.
                            TreeNode newNode = this.map.segmentFactory.copyEntry(this.self(), node, oldIdx);
                            if (newNode != null) {
                                newArray.set(idx2, newNode);
                            } else {
                                --newCount;
                            }

                            node = node.getParent();
                        }
                    }
                }
            }

            // The new table is fully built before this volatile write, so unlocked readers see
            // either the old table or the complete new one.
            this.table = newArray;
            this.count = newCount;
        }
    }

    public final TreeNode getEntry(int hash, Object key) {
        if (this.count != 0) {

            AtomicReferenceArray array = this.table;
            int index = hash & array.length() - 1;
            TreeNode depth = (TreeNode)array.get(index);
            TreeNode  entry = depth;

            while(true) {
                TreeNode entry1 = depth;
                if(entry1 == null )
                    return  null;
                TreeNode nextEntry = entry;

                if (entry.getDepth()== hash) {
                    Object entryKey = nextEntry.getKey();
                    // An entry whose key is null triggers a cleanup attempt and is skipped, never
                    // matched.
                    if (entryKey == null) {
                        this.tryRunCleanup();
                    } else if (this.map.keyEquivalence.equivalent(key, entryKey)) {
                        return nextEntry;
                    }
                }
                depth = entry.getParent();
                entry= depth;
            }


        } else {
            return null;
        }
    }

    /**
     * Empty hooks for subclasses to override; runCleanup is what both cleanup paths call.
     */
    public void onEvictionHook() { }

    public void runCleanup() { }

    public final void recordAccess() {
        // Masking with 63 fires on counts 64, 128, 192 and so on.
        if ((this.readCount.incrementAndGet() & 63) == 0) {
            this.tryCleanUp();
        }

    }

    /** Bookkeeping after an unlocked read: every 64th read attempts a cleanup. */
    public final void postReadCleanup() {
        recordAccess();
    }

    public final Object put(int hash, Object key, Object value, boolean onlyIfAbsent) {
        this.lock();

        try {
            // The lock is reentrant, so this tryLock succeeds here and cleanup runs, also
            // resetting readCount, on every put.
            this.tryCleanUp();
            int newCount = this.count + 1;
            if (newCount > this.threshold) {
                this.resize();
                // Resizing can lower count when copies are dropped, so the new count is
                // recomputed.
                newCount = this.count + 1;
            }

            AtomicReferenceArray array = this.table;
            int index = array.length() - 1 & hash;
            TreeNode first = (TreeNode)array.get(index);

            TreeNode itr;
            for(itr = first; itr != null; itr = itr.getParent()) {

                Object entryKey = itr.getKey();

                if (itr.getDepth() == hash && entryKey != null && this.map.keyEquivalence.equivalent(key, entryKey)) {
                    // On a match the marker SingletonEnum.VALUE is returned rather than the
                    // previous value; with onlyIfAbsent the stored value is left unchanged.
                    SingletonEnum existing = SingletonEnum.VALUE;
                    if (onlyIfAbsent) {
                        return existing;
                    } else {
                        this.modCount++;
                        this.setValue(itr, value);
                        return existing;
                    }
                }
            }


            this.modCount++;
            // New entries go in front of the current bucket head; returning null signals that no
            // mapping existed.
            TreeNode newEntry = this.map.segmentFactory.newEntry(this.self(), key, hash, first);
            this.setValue(newEntry, value);
            array.set(index, newEntry);
            this.count = newCount;

            return null;
        } finally {
            this.unlock();
        }

    }

    public final void setValue(TreeNode entry,Object value)
    {
        this.map.segmentFactory.setValue(self(),entry,value);
    }

    /**
     * Rebuilds the chain without last: the result starts at last's successor and gets copies of
     * first up to last prepended, so their order is reversed; count is lowered only for copies the
     * factory refuses.
     */
    public final TreeNode removeFromChain(TreeNode first, TreeNode last) {
        int newCount = this.count;
        TreeNode  newFirst = last.getParent();

        for(TreeNode p = first; p != last; p = p.getParent()) {

            TreeNode  next = this.map.segmentFactory.copyEntry(this.self(), p, newFirst);
            if (next != null) {
                newFirst = next;
            } else {
                --newCount;
            }
        }

        this.count = newCount;
        return newFirst;
    }

    /**
     * Unlike tryRunCleanup, a successful cleanup here also restarts the 64-read counter.
     */
    public final void tryCleanUp() {
        if (this.tryLock()) {
            try {
                this.runCleanup();
                AtomicInteger counter = this.readCount;
                counter.set(0);

            } finally {
                this.unlock();
            }

        }
    }

    public abstract ConcurrentSegment self();

    public final void tryRunCleanup()
    {
        if (this.tryLock()) {
            try {
                this.runCleanup();

            } finally {
                this.unlock();
            }

        }
    }

}
