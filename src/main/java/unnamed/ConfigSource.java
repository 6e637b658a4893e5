package unnamed;

/**
 * A source of configuration handed to the components that read it.
 */
public interface ConfigSource {
}
