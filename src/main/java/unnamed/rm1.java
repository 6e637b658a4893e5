package unnamed;

/**
 * A protocol message.
 */
public interface rm1 {
}
