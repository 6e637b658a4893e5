package unnamed;

/**
 * The value a callback holder keeps for its callback.
 */
public final class CallbackValue {
    public final Object value;

    public CallbackValue(Object value) {
        this.value = value;
    }
}
