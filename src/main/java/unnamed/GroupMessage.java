package unnamed;

/**
 * A protocol-buffer message written as a group.
 */
public interface GroupMessage {
}
