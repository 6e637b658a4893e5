package unnamed;

/**
 * Collects a process's details and makes its ProcessSnapshot.
 */
public final class ProcessInfoBuilder {
    public String processName;
    public int pid;
    public int importance;
    public boolean isMainProcess;

    public ProcessSnapshot build() {
        return new ProcessSnapshot(processName, pid, importance, isMainProcess);
    }
}
