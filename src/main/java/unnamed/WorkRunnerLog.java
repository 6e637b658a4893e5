package unnamed;

/**
 * The log tag of the runner of one work item.
 */
public final class WorkRunnerLog {
    public static final String TAG = "WM-WorkerWrapper";

    private WorkRunnerLog() {
    }
}
