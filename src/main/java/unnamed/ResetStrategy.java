/*
 * Group operation that rewinds a slot table's cursor to its start. reset fails through ThrowHelper
 * while inserts are pending, then clears pending state, moves to group 0 and slot 0, sets the
 * group end and zeroes nodeCount.
 */
package unnamed;

public final class ResetStrategy extends GroupOperation {

    public static final ResetStrategy DEFAULT = new ResetStrategy(0, 0, 3);

    public ResetStrategy(int migrateInsert, int startGroup, int endGroup) {
        super(migrateInsert, startGroup, endGroup);
    }

    @Override
    public final void reset(Anchors anchors, NodeApplier applier, SlotTable slotTable, Scope2 recomposeScope, Listener propertyValue) {
        var table = slotTable;
        int count = table.insertCount;
        int newSize;
        if (count != 0) {
            ThrowHelper.fail("Cannot reset when inserting");
        }
        table.clearPending();
        table.currentGroup = 0;
        int totalSize = table.totalSize();
        // The group end is the total size minus endOffset; for example, a total size of 40 with
        // endOffset 8 gives 32.
        newSize = totalSize - table.endOffset;
        table.currentGroupEnd = newSize;
        table.currentSlot = 0;
        table.currentDataSlot = 0;
        table.nodeCount = 0;
    }

}
