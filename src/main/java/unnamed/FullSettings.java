package unnamed;

/**
 * Told the outcome of a settings load: onSuccess with the settings or onFailure with the load
 * failure.
 */
public interface FullSettings extends ResultCallback {
}
