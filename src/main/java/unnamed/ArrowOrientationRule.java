package unnamed;

/**
 * How a balloon's arrow is oriented: along the balloon or towards its anchor.
 */
public enum ArrowOrientationRule {
    ALIGN_BALLOON,
    ALIGN_ANCHOR
}
