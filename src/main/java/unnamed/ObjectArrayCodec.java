/*
 * A group operation whose execute takes the Object[] at anchor index 0 and pushes each element to
 * the applier in array order. INSTANCE is the shared copy, built with the arguments 0, 1 and 1.
 */
package unnamed;

public final class ObjectArrayCodec extends GroupOperation {
    public static final ObjectArrayCodec INSTANCE = new ObjectArrayCodec(0, 1, 1);

    @Override
    public final void execute(Anchors anchors, NodeApplier applier, SlotTable slots, Scope2 scope, Listener listener) {
        Object[] nodeArray = (Object[]) anchors.get(0);

        for (Object node : nodeArray) {
            applier.pushNode(node);
        }
    }

    public ObjectArrayCodec(int param1, int param2, int param3) {
        super(param1, param2, param3);
    }
}
