package unnamed;

/**
 * A signer of one private key.
 */
public interface Signer extends SignatureSigner {
}
