package unnamed;

/**
 * Message type a MessageBuilder2 builds: i gives the default instance, g whether an instance
 * is mutable, b a new mutable instance, h its message methods (5: a new builder).
 */
public final class mg6 extends ProtoMessageBase {
    private static final mg6 DEFAULT_INSTANCE = new mg6(false);

    static {
        registerDefaultInstance(mg6.class, DEFAULT_INSTANCE);
    }

    private final boolean mutable;

    public mg6() {
        this(true);
    }

    private mg6(boolean mutable) {
        this.mutable = mutable;
    }

    public static mg6 i() {
        return DEFAULT_INSTANCE;
    }

    public boolean g() {
        return mutable;
    }

    public l66 b() {
        return new l66();
    }

    public Object h(int method) {
        return method == 5 ? new MessageBuilder2() : dynamicMethod(method);
    }
}
