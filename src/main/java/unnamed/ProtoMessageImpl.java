package unnamed;

/**
 * Message whose info a RawMessageInfo describes.
 */
public abstract class ProtoMessageImpl extends ProtoMessageBase {
}
