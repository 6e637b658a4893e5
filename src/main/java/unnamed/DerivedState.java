package unnamed;

/**
 * State whose value is computed from other state and recomputed when that changes.
 */
public interface DerivedState {
    Object getValue();
}
