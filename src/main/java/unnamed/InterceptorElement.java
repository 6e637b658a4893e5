package unnamed;

/**
 * Context element that intercepts continuations, the role a dispatcher plays in a context.
 */
public interface InterceptorElement extends ContextEntry {
}
