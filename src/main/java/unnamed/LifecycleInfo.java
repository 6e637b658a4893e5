package unnamed;

/**
 * Receives the value of the data it observes, each time that value reaches it while active.
 */
public interface LifecycleInfo {
    void onChanged(Object value);
}
