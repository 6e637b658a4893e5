package unnamed;

/**
 * Message whose info a RawMessageInfo3 describes.
 */
public abstract class r76 extends ProtoMessageBase {
}
