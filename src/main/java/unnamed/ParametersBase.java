package unnamed;

/**
 * Base of AEAD parameters.
 */
public abstract class ParametersBase extends KeyFormat2 {
}
