/*
 * Forwards log calls and the config and formatter lookups to a LogSinkBase held in an
 * AtomicReference. Each call reads the current delegate, so replacing the reference redirects
 * later calls. NO_OP wraps NoOpProvider.INSTANCE.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;
import java.util.logging.Level;

public final class DelegatingLogger extends LogSinkBase {
    public static final DelegatingLogger NO_OP = new DelegatingLogger(NoOpProvider.INSTANCE);
    public final AtomicReference<LogSinkBase> delegate;

    public DelegatingLogger(LogSinkBase logSinkBase) {
        this.delegate = new AtomicReference<>(logSinkBase);
    }

    @Override
    public final void log(String str, Level level, boolean z) {
        this.delegate.get().log(str, level, z);
    }

    @Override
    public final TypedWrapper getConfig() {
        return this.delegate.get().getConfig();
    }

    @Override
    public final LogTarget getFormatter() {
        return this.delegate.get().getFormatter();
    }
}
