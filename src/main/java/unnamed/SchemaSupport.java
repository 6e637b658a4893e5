package unnamed;

/**
 * What the message schemas rely on: the full-runtime message class when present, and the
 * handling of unknown fields.
 */
public final class SchemaSupport {
    public static final Class generatedMessageClass = PlatformClasses.find("com.google.protobuf.GeneratedMessage");
    public static final Object unknownFieldSchema = MergeUtil.INSTANCE;

    private SchemaSupport() {
    }
}
