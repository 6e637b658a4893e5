package unnamed;

/**
 * Extensions known while parsing.
 */
public interface ParseExtensionRegistry {
}
