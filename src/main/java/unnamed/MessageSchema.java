/*
 * Field accessor whose hashing, equality, merging and serialized size read only a message's
 * unknown-field table. The schema context passed to the constructor is not kept; only the message
 * is stored, as defaultInstance. isInitialized, writeTo, parseFrom, makeImmutable and the
 * input-stream form of mergeFrom all end by throwing what StringUtils2.failure returns.
 */
package unnamed;

public final class MessageSchema implements FieldAccessor {
    public final Object defaultInstance;

    public MessageSchema(SchemaContext schemaContext, MessageBase messageBase) {
        this.defaultInstance = messageBase;
    }

    @Override // unnamed.FieldAccessor
    public final boolean isInitialized(Object obj) {
        throw StringUtils2.failure(obj);
    }

    @Override // unnamed.FieldAccessor
    public final void writeTo(Object obj, OutputWriter outputWriter) {
        throw StringUtils2.failure(obj);
    }

    @Override // unnamed.FieldAccessor
    public final int hashOf(GeneratedMessage message) {
        return message.unknownFields.hashCode();
    }

    @Override // unnamed.FieldAccessor
    public final void parseFrom(Object obj, byte[] bytes, int offset, int limit, ParseRegistry parseState) {
        GeneratedMessage message = (GeneratedMessage) obj;
        // The shared EMPTY table is swapped for a fresh one first, so any later write goes to this
        // message's own table and not to the instance other messages share.
        if (message.unknownFields == UnknownFieldTable.EMPTY) {
            message.unknownFields = UnknownFieldTable.create();
        }
        throw StringUtils2.failure(obj);
    }

    @Override // unnamed.FieldAccessor
    public final int serializedSize(ProtoObject messageBase) {
        UnknownFieldTable fields = ((GeneratedMessage) messageBase).unknownFields;
        // -1 marks a size not yet computed; any other value is returned as is.
        int cached = fields.cachedSize;
        if (cached != -1) {
            return cached;
        }
        int total = 0;
        for (int index = 0; index < fields.count; index++) {
            // The low three bits of a tag hold the wire type, so shifting right by 3 leaves the
            // field number.
            int fieldNumber = fields.tags[index] >>> 3;
            ByteChunk chunk = (ByteChunk) fields.values[index];
            int s = OutputSizes.varintSize(8);
            int s1 = OutputSizes.varintSize(16);
            int numberSize = OutputSizes.varintSize(fieldNumber) + s1;
            int s2 = OutputSizes.varintSize(24);
            // Each entry adds varint sizes of fixed values, of the field number and of the chunk's
            // length, combined through IntPrefs.sum and ColorListFiller.sizeWithLength into the
            // running total.
            int d = chunk.size();
            total = IntPrefs.sum(s + s, numberSize, ColorListFiller.sizeWithLength(d, d, s2), total);
        }
        // Storing the total lets later calls return it without running the loop.
        fields.cachedSize = total;
        return total;
    }

    @Override // unnamed.FieldAccessor
    public final boolean equalsTo(GeneratedMessage message, GeneratedMessage other) {
        return message.unknownFields.equals(other.unknownFields);
    }

    @Override // unnamed.FieldAccessor
    public final GeneratedMessage newInstance() {
        Object base = this.defaultInstance;
        if (base instanceof GeneratedMessage) {
            // When the default instance is a GeneratedMessage, a new mutable instance made from it
            // is returned.
            return ((GeneratedMessage) base).newMutableInstance();
        }
        MessageBuilder builder = (MessageBuilder) ((GeneratedMessage) base).dynamicMethod(5);
        GeneratedMessage instance = (GeneratedMessage) builder.instance;
        if (!instance.isMutable()) {
            return instance;
        }
        instance.getClass();
        SchemaRegistry.INSTANCE.schemaFor(instance.getClass()).makeImmutable(instance);
        instance.markImmutable();
        return (GeneratedMessage) builder.instance;
    }

    @Override // unnamed.FieldAccessor
    public final void makeImmutable(Object obj) {
        UnknownFieldTable fields = ((GeneratedMessage) obj).unknownFields;
        // The table's mutable flag is cleared before the method throws.
        if (fields.mutable) {
            fields.mutable = false;
        }
        throw StringUtils2.failure(obj);
    }

    @Override // unnamed.FieldAccessor
    public final void mergeFrom(Object obj, Object other) {
        MergeUtil.mergeUnknownFields(obj, other);
    }

    @Override // unnamed.FieldAccessor
    public final void mergeFrom(Object obj, MultiPurposeDelegate input) {
        throw StringUtils2.failure(obj);
    }
}
