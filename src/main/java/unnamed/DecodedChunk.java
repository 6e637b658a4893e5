package unnamed;

/**
 * The result of decoding one chunk of a stream.
 */
public interface DecodedChunk {
}
