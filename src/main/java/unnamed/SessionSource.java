package unnamed;

public interface SessionSource {
    /**
     * Returns the LifecycleOwnerHolder this source provides.
     */
    LifecycleOwnerHolder getProvider();

    /** The androidx lifecycle of the source. */
    androidx.lifecycle.Lifecycle getLifecycle();
}
