package unnamed;

/**
 * The ChaCha20-Poly1305 key message.
 */
public final class ChaCha20Poly1305KeyProto extends GeneratedMessageBase {
}
