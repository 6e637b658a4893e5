package unnamed;

/**
 * The configuration state used before Android 9, where ConfigHolder's is not available.
 */
public final class LegacyConfigState {
}
