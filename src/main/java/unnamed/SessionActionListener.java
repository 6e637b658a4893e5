package unnamed;

/**
 * Told when its session owner ends, so that what it holds can be closed.
 */
public interface SessionActionListener {
    void onAction(SessionSource owner);
}
