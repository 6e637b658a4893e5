package unnamed;

/**
 * Local key-value storage of the service bundle.
 */
public interface LocalStore {
    String get(String key);

    void put(String key, String value);
}
