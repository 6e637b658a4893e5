package unnamed;

/**
 * The data of a configuration.
 */
public interface ConfigData {
}
