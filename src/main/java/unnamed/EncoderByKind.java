/*
 * Encodes a value according to kind: kind 1 writes a map entry as two fields, its key and its
 * value, and every other kind rejects the value with an EncodingException naming its class.
 */
package unnamed;

import java.io.IOException;
import java.util.Map;

public final class EncoderByKind implements Encoder {
    public final int kind;

    public EncoderByKind(int kind) {
        this.kind = kind;
    }

    @Override // unnamed.Encoder
    public final void encode(Object value, Object context) throws IOException {
        switch (this.kind) {
            case 0:
                throw new EncodingException("Couldn't find encoder for type " + value.getClass().getCanonicalName());
            case 1:
                // The value must be a Map.Entry and the context an EncoderContext, or the casts
                // throw ClassCastException.
                Map.Entry entry = (Map.Entry) value;
                EncoderContext encoderContext = (EncoderContext) context;
                encoderContext.add(FieldDescriptor.KEY, entry.getKey());
                encoderContext.add(FieldDescriptor.VALUE, entry.getValue());
                return;
            default:
                throw new EncodingException("Couldn't find encoder for type " + value.getClass().getCanonicalName());
        }
    }
}
