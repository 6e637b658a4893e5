/*
 * Message type with a single shared default instance, registered with GeneratedMessage2 when the
 * class loads. A new message starts with syntax 1 and the shared empty ProtoArrayList.
 */
package unnamed;

public final class ProtoRecord3 extends GeneratedMessage2 {
    private static final ProtoRecord3 DEFAULT_INSTANCE = new ProtoRecord3();
    private int bitField0;
    private int syntax = 1;
    private ProtoList items = ProtoArrayList.EMPTY;

    static {
        GeneratedMessage2.registerDefault(ProtoRecord3.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dispatch(int methodToInvoke) {
        // Codes are shifted by one: dispatch(3) builds the RawMessageInfo4 description, 4 a new
        // empty message, 5 a LegacyAdapter around the default instance, 6 the default instance
        // itself, and 7 the parser. Every other code returns null.
        switch (methodToInvoke - 1) {
            case 2: {
                Object[] objects = {"", "", EnumVerifierHolder.l, "", MessageType.class};
                return new RawMessageInfo4(DEFAULT_INSTANCE, "", objects);
            }
            case 3:
                return new ProtoRecord3();
            case 4:
                return new LegacyAdapter(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return GeneratedMessage2.parserFor(ProtoRecord3.class);
            default:
                return null;
        }
    }
}
