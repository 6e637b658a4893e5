package unnamed;

/**
 * Dispatches back presses: its callbacks, the one selected to receive the next back press, and
 * the one whose back gesture is in progress.
 */
public final class OnBackPressedHelper {
    public final CallbackDeque callbacks = new CallbackDeque();
    public Result selected;
    public Result inProgressCallback;
}
