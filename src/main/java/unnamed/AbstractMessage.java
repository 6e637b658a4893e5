package unnamed;

/**
 * Base of lite messages whose dynamic method is dynamicMethod.
 */
public abstract class AbstractMessage extends ProtoMessageImpl {
}
