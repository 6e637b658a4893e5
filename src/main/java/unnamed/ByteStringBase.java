package unnamed;

/**
 * Base of immutable byte sequences.
 */
public abstract class ByteStringBase {
}
