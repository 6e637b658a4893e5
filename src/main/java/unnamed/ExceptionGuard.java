package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Set while an uncaught exception is being handled, so that other recordings wait.
 */
public final class ExceptionGuard {
    public final Object handling = new AtomicBoolean();
}
