package unnamed;

/**
 * Base of lite messages answering j.
 */
public abstract class ic6 extends ProtoMessageBase {
}
