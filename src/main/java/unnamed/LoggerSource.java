package unnamed;

/**
 * Where a component's logger comes from.
 */
public interface LoggerSource {
}
