package unnamed;

/**
 * The AES-EAX key message.
 */
public final class AesEaxKeyProto extends GeneratedMessageBase {
}
