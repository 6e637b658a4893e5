package unnamed;

/**
 * The settings a SharedRegistry is built with.
 */
public final class RegistryConfig {
}
