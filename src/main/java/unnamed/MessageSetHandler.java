package unnamed;

/**
 * Schema of a message-set type, whose fields are all extensions kept as unknown fields.
 */
public final class MessageSetHandler implements SchemaHandler {
    public final Object unknownFieldSchema;
    public final Object defaultInstance;

    public MessageSetHandler(Object unknownFieldSchema, Object defaultInstance) {
        this.unknownFieldSchema = unknownFieldSchema;
        this.defaultInstance = defaultInstance;
    }

    @Override
    public void makeImmutable(Object message) {
        if (message instanceof GeneratedMessage) {
            GeneratedMessage generated = (GeneratedMessage) message;
            generated.unknownFields.mutable = false;
            generated.markImmutable();
        }
    }
}
