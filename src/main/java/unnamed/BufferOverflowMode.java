package unnamed;

/**
 * What a buffered flow does when its buffer is full.
 */
public enum BufferOverflowMode {
    SUSPEND,
    DROP_OLDEST,
    DROP_LATEST
}
