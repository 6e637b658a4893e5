package unnamed;

/** Sends the queued events of one transport at once; holder keeps the transport's context. */
public final class ScheduleTask {
    public final ExpenseUtils holder;

    public ScheduleTask(ExpenseUtils holder) {
        this.holder = holder;
    }
}
