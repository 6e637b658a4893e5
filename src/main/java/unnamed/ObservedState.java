package unnamed;

/** A state whose changes a callback is told of. */
public interface ObservedState {
}
