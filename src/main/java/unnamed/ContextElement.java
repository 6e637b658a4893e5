package unnamed;

/**
 * Context element kind that handlers such as ExceptionHandler are.
 */
public interface ContextElement extends ContextEntry {
}
