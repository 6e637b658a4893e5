package unnamed;

/**
 * A process of the app as the crash and session reports describe it.
 */
public final class ProcessSnapshot {
    public final String processName;
    public final int pid;
    public final int importance;
    public final boolean isMainProcess;

    public ProcessSnapshot(String processName, int pid, int importance, boolean isMainProcess) {
        this.processName = processName;
        this.pid = pid;
        this.importance = importance;
        this.isMainProcess = isMainProcess;
    }
}
