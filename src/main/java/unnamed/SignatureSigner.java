package unnamed;

/**
 * The primitive of a private signature key.
 */
public interface SignatureSigner {
}
