package unnamed;

/** Told when the emoji font and its metadata are loaded, or why they could not be. */
public interface ConfigUpdater {
    void onResult(ConfigLoader loaded);

    void onError(Throwable failure);
}
