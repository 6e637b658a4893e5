package unnamed;

/**
 * Told of the target a focus move found: records in the shared slot whether one was found.
 */
public final class FocusCallback implements Invokable {
    public final int direction;
    public final BooleanRef result;

    public FocusCallback(int direction, BooleanRef result) {
        this.direction = direction;
        this.result = result;
    }

    @Override
    public Object invoke(Object target) {
        Boolean found = target != null;
        result.value = found;
        return found;
    }
}
