package unnamed;

/**
 * A modifier node told when focus changes. By default it needs no initial state and takes no
 * part in the generic focus events.
 */
public interface FocusEventListener {
    void onFocusChange(Callback callback);

    default boolean needsInitialState() {
        return false;
    }

    default boolean hasFocusChanged() {
        return false;
    }

    default void onFocusEvent(FocusInfo info) {
    }
}
