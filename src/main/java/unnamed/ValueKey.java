package unnamed;

/**
 * A keyed int value that may be enabled, ready and reset.
 */
public interface ValueKey {
    boolean getEnabled();

    int getInt();

    boolean isReady();

    void reset(int value);
}
