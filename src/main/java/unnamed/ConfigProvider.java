package unnamed;

/**
 * The configuration an executor was made for.
 */
public interface ConfigProvider {
}
