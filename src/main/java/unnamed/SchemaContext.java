package unnamed;

/**
 * Context a message schema is built in.
 */
public interface SchemaContext {
}
