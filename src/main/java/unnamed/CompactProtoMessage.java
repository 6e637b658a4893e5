/*
 * Message class with three int fields and one shared default instance, which is registered with
 * ProtoLiteBase when the class loads. invokeMethod answers the base class's requests by ordinal,
 * returning a marker byte, schema info, a fresh instance, a builder seeded from the default, or
 * the default itself.
 */
package unnamed;

public final class CompactProtoMessage extends ProtoLiteBase {
    private static final CompactProtoMessage DEFAULT_INSTANCE = new CompactProtoMessage();
    private int zzd;
    private int zze;
    private int zzf;

    static {
        ProtoLiteBase.registerDefault(CompactProtoMessage.class, DEFAULT_INSTANCE);
    }

    // Returns the object requested by the given method ordinal (counted from one).
    @Override
    public final Object invokeMethod(int method) {
        // Subtracting one turns the ordinal into a case, so method 4 reaches case 3 and returns a
        // new empty message; an ordinal without a case, such as 2, goes to the default branch.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new MessageSchemaInfo(
                        DEFAULT_INSTANCE,
                        "",
                        new Object[]{
                                "",
                                "",
                                MessageFieldNames.VALIDATOR,
                                "",
                                ProtoDefaults2.VALIDATOR
                        });
            case 3:
                return new CompactProtoMessage();
            case 4:
                return new DefaultInstanceBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }
}
