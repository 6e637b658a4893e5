package unnamed;

/**
 * The outcome of a settings load: the loaded value or the failure.
 */
public final class LoadResult {
    public final Logger3 value;
    public final LoadException error;

    public LoadResult(Logger3 value) {
        this.value = value;
        this.error = null;
    }

    public LoadResult(LoadException error) {
        this.value = null;
        this.error = error;
    }
}
