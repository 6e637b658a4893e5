package unnamed;

/**
 * The encoder of last resort: a type without an encoder cannot be written.
 */
public final class FallbackObjectEncoder implements ObjectEncoder {
    @Override
    public void encode(Object value, Object context) {
        throw new EncodingException("Couldn't find encoder for type " + value.getClass().getCanonicalName());
    }
}
