package unnamed;

/**
 * The loggers of the Play services task callbacks.
 */
public final class TaskLogs {
    public static final PlayLogger defaultLog = new PlayLogger("PlayServices");
    public static final PlayLogger taskLog = new PlayLogger("TaskCallback");

    private TaskLogs() {
    }
}
