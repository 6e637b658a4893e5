package unnamed;

/**
 * The callback of an activity-result launcher: gets the parsed result (an ActivityResultData, a Uri, a Boolean).
 */
public interface LauncherResultCallback {
    void d(Object result);
}
