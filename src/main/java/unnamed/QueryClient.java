package unnamed;

/**
 * The connection a suspending query runs on.
 */
public interface QueryClient {
}
