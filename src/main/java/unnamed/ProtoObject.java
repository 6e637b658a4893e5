package unnamed;

/**
 * Message as its schema creates and compares it.
 */
public interface ProtoObject {
}
