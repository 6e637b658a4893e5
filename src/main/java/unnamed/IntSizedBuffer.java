package unnamed;

/**
 * An int buffer of a fixed capacity.
 */
public final class IntSizedBuffer {
    public final int[] values;

    public IntSizedBuffer(int capacity) {
        this.values = new int[capacity];
    }
}
