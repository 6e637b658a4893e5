package unnamed;

/**
 * Base of lite messages answering f, dynamicMethod or dispatch.
 */
public abstract class GeneratedMessageLite extends ProtoMessageImpl {
}
