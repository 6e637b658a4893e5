package unnamed;

/**
 * Told when something it watches changes; observers that need no details only override
 * notifyChanged.
 */
public interface ChangeObserver {
    default void notifyChanged() {
    }

    default void onChanged(ChangeSource source, Object value) {
        notifyChanged();
    }
}
