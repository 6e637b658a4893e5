package unnamed;

import java.util.List;

/**
 * The execution of a crash event: its threads, the exception, the signal and the loaded binaries.
 */
public final class ExecutionConfig {
    public final List threads;
    public final Object exception;
    public final Object signal;
    public final List binaries;

    public ExecutionConfig(List threads, Object exception, Object signal, List binaries) {
        this.threads = threads;
        this.exception = exception;
        this.signal = signal;
        this.binaries = binaries;
    }
}
