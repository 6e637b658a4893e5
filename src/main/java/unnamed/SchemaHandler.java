package unnamed;

/**
 * Operations on the messages of one type.
 */
public interface SchemaHandler {
    void makeImmutable(Object message);
}
