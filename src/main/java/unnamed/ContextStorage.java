package unnamed;

/**
 * Where the current context is kept (per thread in LoggerHolder).
 */
public abstract class ContextStorage {
}
