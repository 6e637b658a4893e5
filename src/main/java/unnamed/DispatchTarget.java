package unnamed;

/**
 * Message type whose builder is a ComponentWrapper.
 */
public abstract class DispatchTarget extends GeneratedMessageBase {
}
