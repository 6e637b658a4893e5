/*
 * Couples a message layout with its unknown-field and extension schemas; writing hands the writer
 * to the message itself, and freezing applies only to generated messages.
 */
package unnamed;

/**
 * The schema of a message type from its layout: writes a message's fields and makes a message
 * immutable.
 */
public final class FieldSchema implements SchemaHandler {
    public final MessageLayout info;
    public final Object unknownFieldSchema;
    public final Object extensionSchema;

    public FieldSchema(MessageLayout info, Object unknownFieldSchema, Object extensionSchema) {
        this.info = info;
        this.unknownFieldSchema = unknownFieldSchema;
        this.extensionSchema = extensionSchema;
    }

    public static FieldSchema create(MessageLayout info, Object unknownFieldSchema, Object extensionSchema) {
        return new FieldSchema(info, unknownFieldSchema, extensionSchema);
    }

    public void writeTo(FieldValue message, Object writer) {
        // The message writes its own fields; the layout and both schemas are not consulted here.
        message.writeFields(writer);
    }

    @Override
    public void makeImmutable(Object message) {
        // Objects that are not GeneratedMessage instances are left unchanged.
        if (message instanceof GeneratedMessage) {
            GeneratedMessage generated = (GeneratedMessage) message;
            // The unknown fields are frozen along with the message, so neither part can be changed
            // afterwards.
            generated.unknownFields.mutable = false;
            generated.markImmutable();
        }
    }
}
