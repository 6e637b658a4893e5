package unnamed;

/**
 * The platform logging runs on: where callers and clocks come from.
 */
public abstract class BasePlatform {
}
