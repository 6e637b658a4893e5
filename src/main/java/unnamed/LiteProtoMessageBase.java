package unnamed;

/**
 * Base of lite messages answering f.
 */
public abstract class LiteProtoMessageBase extends ProtoMessageBase {
}
