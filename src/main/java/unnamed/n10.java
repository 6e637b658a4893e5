package unnamed;

/**
 * What a buffered flow does when its buffer is full.
 */
public enum n10 {
    SUSPEND,
    DROP_OLDEST,
    DROP_LATEST
}
