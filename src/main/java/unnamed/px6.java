package unnamed;

/**
 * Base of lite messages answering f.
 */
public abstract class px6 extends ProtoMessageBase {
}
