package unnamed;

/**
 * Bytes a message is parsed from.
 */
public interface ProtoBytes {
}
