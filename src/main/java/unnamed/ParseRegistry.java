package unnamed;

/**
 * Extensions known while parsing bytes.
 */
public interface ParseRegistry {
}
