/*
 * Shares, as statics, one Logger named after this class and one untyped ThreadLocal.
 */
package unnamed;

import java.util.logging.Logger;

public final class LoggerHolder extends ContextStorage {
    public static final Logger LOGGER = Logger.getLogger(LoggerHolder.class.getName());
    public static final ThreadLocal THREAD_LOCAL = new ThreadLocal();
}
