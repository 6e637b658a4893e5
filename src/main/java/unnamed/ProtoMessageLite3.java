package unnamed;

public final class ProtoMessageLite3 extends px6 {
    private static final ProtoMessageLite3 DEFAULT_INSTANCE = new ProtoMessageLite3();

    static {
        px6.k(ProtoMessageLite3.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object f(int i) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new wz6(DEFAULT_INSTANCE, "\u0004\u0000", null);
            case 3:
                return new ProtoMessageLite3();
            case 4:
                return new v46(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }
}
