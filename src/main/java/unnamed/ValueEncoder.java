package unnamed;

/**
 * Writes a value as a single encoded value.
 */
public interface ValueEncoder extends Encoder {
}
