package unnamed;

/**
 * Builder of ProtoRecord2 instances, starting from the default instance.
 */
public final class LiteProtoBuilder {
    public final Object defaultInstance;
    public Object instance;

    public LiteProtoBuilder(Object defaultInstance) {
        this.defaultInstance = defaultInstance;
        this.instance = defaultInstance;
    }
}
