package unnamed;

/**
 * Options of a Google authorization client; the app uses the defaults.
 */
public final class AuthOptions {
}
