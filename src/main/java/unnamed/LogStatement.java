package unnamed;

/**
 * One log statement being built: its cause, then the message.
 */
public interface LogStatement {
    LogStatement chain();

    LogStatement withCause(Throwable thrown);

    void log(String format, Object[] arguments);
}
