package unnamed;

public final class ProtoMessageLite3 extends LiteProtoMessageBase {
    private static final ProtoMessageLite3 DEFAULT_INSTANCE = new ProtoMessageLite3();

    static {
        LiteProtoMessageBase.k(ProtoMessageLite3.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object f(int i) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new LiteMessageLayout(DEFAULT_INSTANCE, "\u0004\u0000", null);
            case 3:
                return new ProtoMessageLite3();
            case 4:
                return new ProtoMessageLite3Builder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }
}
