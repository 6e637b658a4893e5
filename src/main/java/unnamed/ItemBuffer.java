package unnamed;

/**
 * Pending items and how many are in use.
 */
public final class ItemBuffer {
    public BufferItem[] items = new BufferItem[16];
    public int count;
}
