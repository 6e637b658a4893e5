package unnamed;

/**
 * Description of a serializable type.
 */
public interface TypeDescriptor {
}
