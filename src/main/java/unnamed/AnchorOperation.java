/*
 * Singleton group operation that reads its first object argument as a RememberedEntry and records
 * it twice, pushing it onto the scope's node stack and appending it to the scope's entry list.
 */
package unnamed;

public final class AnchorOperation extends GroupOperation
{
    public static final AnchorOperation INSTANCE;
    
    static {
        INSTANCE = new AnchorOperation(0, 1, 1);
    }
    
    public AnchorOperation(final int ints, final int objects, final int flags) {
        super(ints, objects, flags);
    }
    
    @Override
    public final void execute(final Anchors anchors, final NodeApplier nodeApplier, final SlotTable slotTable, final Scope2 scope, final Listener listener) {
        final RememberedEntry entry = (RememberedEntry)anchors.objectAt(0);
        ((NodeStack)scope.stack).push(entry);
        ((EntryList)scope.list).add(entry);
    }
}
