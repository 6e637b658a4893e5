package unnamed;

/**
 * Makes the primitive of a given class for a key; failures arrive as GeneralSecurityException,
 * unchecked here as the callers expect.
 */
public interface PrimitiveMaker {
    Object make(ParsedKey key, Class primitiveClass);
}
