package unnamed;

/** A state whose changes a callback is told of. */
public interface ObservedState {
    /** The observed value changed to value. */
    void onChanged(Object value);
}
