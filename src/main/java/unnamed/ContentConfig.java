package unnamed;

/**
 * How a piece of composed content is set up.
 */
public interface ContentConfig {
}
