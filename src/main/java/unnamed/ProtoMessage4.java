/*
 * Lite protobuf message with three nested parts, a presence bit field and an int of flags. The
 * static block registers DEFAULT_INSTANCE with LiteProtoMessageBase, and the runtime then asks f
 * for layout data, instances and builders.
 */
package unnamed;

public final class ProtoMessage4 extends LiteProtoMessageBase {
    private static final ProtoMessage4 DEFAULT_INSTANCE = new ProtoMessage4();
    private int bitField;
    private us6 primaryPart;
    private SecondaryPartMessage secondaryPart;
    private qs6 tertiaryPart;
    private int flags;

    static {
        LiteProtoMessageBase.k(ProtoMessage4.class, DEFAULT_INSTANCE);
    }

    // Answers the message runtime's requests, selected by code.
    @Override
    public final Object f(int i) {
        // The request code is shifted down by one. 0 returns byte 1, 2 returns the field layout
        // built on the default instance, 3 returns a new empty message, 4 returns a builder and 5
        // returns the shared default. 1 and any other code execute throw null, which raises a
        // NullPointerException.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                throw null;
            case 2:
                Object[] objArr = {"", "", "", "", "", EnumValueVerifier.F};
                ProtoMessage4 protoMessage4 = DEFAULT_INSTANCE;
                return new LiteMessageLayout(protoMessage4, "", objArr);
            case 3:
                return new ProtoMessage4();
            case 4:
                return new CompositeMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }
}
