package unnamed;

/**
 * The default window-inset rulers of a layout.
 */
public final class ap2 {
}
