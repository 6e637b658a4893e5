package unnamed;

/**
 * Builder of VersionedProtoMessage instances, starting from the default instance.
 */
public final class VersionedProtoMessageBuilder {
    public final Object defaultInstance;
    public Object instance;

    public VersionedProtoMessageBuilder(Object defaultInstance) {
        this.defaultInstance = defaultInstance;
        this.instance = defaultInstance;
    }
}
