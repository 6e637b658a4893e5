package unnamed;

public interface SessionSource {
    /**
     * Returns the LifecycleOwnerHolder this source provides.
     */
    LifecycleOwnerHolder getProvider();
}
