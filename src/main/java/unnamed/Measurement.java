package unnamed;

/**
 * A measured quantity that weights apply to.
 */
public interface Measurement {
}
