package unnamed;

/**
 * The scope a view model's work runs in.
 */
public interface ScopeContext {
}
