package unnamed;

/**
 * The writer a protobuf byte writer hands its nested messages back to.
 */
public interface MessageWriter {
}
