/*
 * Caches one SchemaHandler per message class in a shared concurrent map. schemaFor returns a
 * cached handler when one is present. Otherwise it accepts only LiteMessage subclasses, reads
 * their MessageLayout from the default instance, and builds a message-set or field-based handler.
 * The handler is stored with putIfAbsent, so concurrent callers all end up with the handler stored
 * first. Rejected classes and layout failures go to Checks.fail or Assertions.failWith, and the
 * method returns null.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public final class SchemaRegistry {
    public static final SchemaRegistry INSTANCE = new SchemaRegistry();
    public final ConcurrentHashMap schemas = new ConcurrentHashMap<>();

    public SchemaRegistry() {
        byte[] sharedBytes = ProtoInternal.sharedBytes;
    }

    public final SchemaHandler schemaFor(final Class clazz) {
        final ConcurrentHashMap schemas = this.schemas;
        final Object cached = schemas.get(clazz);
        if (cached == null) {
            final Class generatedMessageClass = SchemaSupport.generatedMessageClass;
            final boolean isLiteMessage = LiteMessage.class.isAssignableFrom(clazz);
            final ExtensionHandler noExtensions = null;
            if (!isLiteMessage) {
                final Class platformClass = PlatformClasses.probeClass;
                final Class messageClass = SchemaSupport.generatedMessageClass;
                // A non-lite class is rejected here only when the generated message class is known
                // and the class does not extend it. Any other non-lite class still fails further
                // down as an unsupported full-runtime message.
                if (messageClass != null && !messageClass.isAssignableFrom(clazz)) {
                    Checks.fail("Message classes must extend GeneratedMessage or GeneratedMessageLite");
                    return null;
                }
            }
            final Class platformClass = PlatformClasses.probeClass;
            if (LiteMessage.class.isAssignableFrom(clazz)) {
                if (LiteMessage.class.isAssignableFrom(clazz)) {
                    MessageLayout info;
                    try {
                        info = (MessageLayout) LiteMessage.defaultInstanceOf(clazz.asSubclass(LiteMessage.class)).invokeMethod(3);
                    }
                    catch (final Exception ex) {
                        Assertions.failWith("Unable to get message info for ".concat(clazz.getName()), ex);
                        return null;
                    }
                    SchemaHandler schema;
                    // Bit 0x2 of the layout flags selects the message-set handler built from the
                    // default instance.
                    if ((info.flags & 0x2) == 0x2) {
                        schema = new MessageSetHandler(SchemaSupport.unknownFieldSchema, info.defaultInstance);
                    }
                    else {
                        // The extension schema is LiteExtensionSchema unless getSyntax() returns
                        // 2, because 2 - 1 equals 1. For syntax 2, no extension handler is passed.
                        schema = FieldSchema.create(info, SchemaSupport.unknownFieldSchema,
                                info.getSyntax() - 1 != 1 ? LiteExtensionSchema.INSTANCE : noExtensions);
                    }
                    final byte[] sharedBytes = ProtoInternal.sharedBytes;
                    // If another thread stored a handler first, that handler is returned and the
                    // schema built here is dropped.
                    final SchemaHandler existing = (SchemaHandler) schemas.putIfAbsent(clazz, schema);
                    if (existing != null) {
                        return existing;
                    }
                    return schema;
                }
                Checks.fail("Unsupported message type: ".concat(clazz.getName()));
                return null;
            }
            Checks.fail("Full runtime messages are not supported by this schema factory: ".concat(clazz.getName()));
            return null;
        }
        return (SchemaHandler) cached;
    }
}
