package unnamed;

/**
 * A field entry of the proto runtime's mapper that pools up to capacity buffers.
 */
public final class BufferPool implements FieldEntry {
    public final int capacity;

    public BufferPool(int capacity) {
        this.capacity = capacity;
    }
}
