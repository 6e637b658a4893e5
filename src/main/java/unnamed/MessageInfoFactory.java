package unnamed;

/**
 * Describes message classes to the proto runtime.
 */
public interface MessageInfoFactory {
    boolean isSupported(Class messageType);

    Object messageInfoFor(Class messageType);
}
