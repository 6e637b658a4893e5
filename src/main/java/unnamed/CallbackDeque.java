package unnamed;

/**
 * The back-press callbacks of a dispatcher; the last enabled one gets the back press.
 */
public final class CallbackDeque extends CallbackList {
}
