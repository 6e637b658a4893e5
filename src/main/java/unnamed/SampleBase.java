package unnamed;

/**
 * A recorded sample.
 */
public abstract class SampleBase {
}
