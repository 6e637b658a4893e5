package unnamed;

/**
 * The kinds of signal whose values are weighted when scaled.
 */
public enum SignalKind {
    PRIMARY,
    MAIN,
    SECONDARY,
    BACKGROUND,
    OTHER,
    EXTRA,
    EXTRA_ALT,
    PARTIAL,
    PARTIAL_ALT
}
