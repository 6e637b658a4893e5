package unnamed;

/**
 * Marks the objects that host fragments. UNSET stands for a loader result not delivered yet.
 */
public interface FragmentHost {
    Object UNSET = new Object();

    /** Stops handing values to observer; a host that keeps no observers has none to remove. */
    default void unregister(LifecycleInfo observer) {
    }
}
