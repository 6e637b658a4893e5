package unnamed;

/**
 * Handles an intercepted event.
 */
public interface InterceptHandler {
}
