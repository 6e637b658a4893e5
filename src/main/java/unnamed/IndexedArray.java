package unnamed;

/**
 * An array of a fixed size that can make an empty one of the same kind.
 */
public interface IndexedArray {
    IndexedArray createEmpty();

    int size();

    Object get(int index);

    void set(int index, Object value);
}
