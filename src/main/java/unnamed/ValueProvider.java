package unnamed;

/**
 * Provides a value on request. Implementers override one of the two methods (providers of
 * factories name it createFactory, value holders getValue); each defaults to the other.
 */
public interface ValueProvider {
    default Object createFactory() {
        return getValue();
    }

    default Object getValue() {
        return createFactory();
    }
}
