package unnamed;

/**
 * Callback interface with a single no-argument notifyListener method.
 */
public interface TaskListener {
    void notifyListener();
}
