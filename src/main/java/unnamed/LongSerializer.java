/*
 * Stateless singleton serializer for longs, described as "kotlin.Long" of kind LONG.
 */
package unnamed;

public final class LongSerializer implements ValueSerializer {
    public static final LongSerializer INSTANCE = new LongSerializer();

    public static final PrimitiveDescriptor descriptor = new PrimitiveDescriptor("kotlin.Long", ValueKind.LONG);

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object read(AlertFragment decoder) {
        // The decoded primitive is boxed as a Long.
        return Long.valueOf(decoder.decodeLong());
    }

    @Override
    public final void write(AdBannerHelper encoder, Object obj) {
        // Accepts any Number and takes its longValue, so 2.9 is written as 2.
        encoder.writeLong(((Number) obj).longValue());
    }
}
