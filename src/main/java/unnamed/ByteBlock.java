package unnamed;

/**
 * Block of bytes a message carries.
 */
public interface ByteBlock {
    ByteStringWrapper EMPTY = ByteString.EMPTY;
}
