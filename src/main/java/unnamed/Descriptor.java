package unnamed;

/**
 * Description of a serializable type and its elements.
 */
public interface Descriptor {
    boolean isNullable();

    boolean isElementOptional(int index);

    Descriptor getElementDescriptor(int index);
}
