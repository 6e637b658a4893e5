package unnamed;

/**
 * A weight applied to a measurement.
 */
public interface Weight {
}
