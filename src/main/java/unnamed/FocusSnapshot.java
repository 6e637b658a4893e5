package unnamed;

/**
 * The focus state handed to focus listeners.
 */
public final class FocusSnapshot implements FocusInfo {
    public boolean isFocused;
    public boolean hasChanged;

    @Override
    public boolean isFocused() {
        return isFocused;
    }

    @Override
    public boolean hasChanged() {
        return hasChanged;
    }
}
