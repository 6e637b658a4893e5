package unnamed;

/**
 * Base of lite messages answering dynamicMethod or dispatch.
 */
public abstract class LiteMessageBase extends ProtoMessageBase {
}
