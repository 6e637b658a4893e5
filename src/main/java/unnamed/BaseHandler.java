package unnamed;

/**
 * The base type of state handlers.
 */
public interface BaseHandler {
}
