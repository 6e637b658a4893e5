package unnamed;

/**
 * Parameters of an AEAD key.
 */
public abstract class Source extends KeyFormat2 {
}
