package unnamed;

/**
 * Where a balloon's arrow is placed: relative to the balloon or to its anchor.
 */
public enum ArrowPositionRule {
    ALIGN_BALLOON,
    ALIGN_ANCHOR
}
