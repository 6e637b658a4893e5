package unnamed;

/**
 * The elements of a set or map, in an array.
 */
public class ArrayHolder {
    public final Object[] elements;

    public ArrayHolder(Object[] elements) {
        this.elements = elements;
    }
}
