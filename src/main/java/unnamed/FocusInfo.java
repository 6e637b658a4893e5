package unnamed;

/**
 * What a focus event reports: whether the node is focused and whether that changed.
 */
public interface FocusInfo {
    boolean isFocused();

    boolean hasChanged();
}
