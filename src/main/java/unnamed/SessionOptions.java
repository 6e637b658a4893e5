package unnamed;

/**
 * The options of a new session.
 */
public final class SessionOptions {
}
