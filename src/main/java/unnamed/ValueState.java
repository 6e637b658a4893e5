package unnamed;

/** A state that holds a value. */
public interface ValueState {
    Object getValue();
}
