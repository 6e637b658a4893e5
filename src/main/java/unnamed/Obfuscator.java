package unnamed;

/**
 * Hands out the component registered for a type, or null.
 */
public interface Obfuscator {
    Object getByType(Class type);
}
