package unnamed;

/**
 * One pending entry of an item buffer.
 */
public final class BufferItem {
}
