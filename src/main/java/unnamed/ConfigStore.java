package unnamed;

/**
 * Configuration values of the service bundle.
 */
public interface ConfigStore {
    String getValue(String key);
}
