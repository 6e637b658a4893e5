package unnamed;

import java.util.List;

/**
 * The application part of a crash event: the execution, the custom and internal keys, whether
 * it ran in the background, the process, the app processes and the UI orientation.
 */
public final class ExecutionResult {
    public final ExecutionConfig execution;
    public final List customAttributes;
    public final List internalKeys;
    public final Boolean background;
    public final ProcessSnapshot currentProcess;
    public final List appProcesses;
    public final int uiOrientation;

    public ExecutionResult(ExecutionConfig execution, List customAttributes, List internalKeys, Boolean background,
            ProcessSnapshot currentProcess, List appProcesses, int uiOrientation) {
        this.execution = execution;
        this.customAttributes = customAttributes;
        this.internalKeys = internalKeys;
        this.background = background;
        this.currentProcess = currentProcess;
        this.appProcesses = appProcesses;
        this.uiOrientation = uiOrientation;
    }
}
