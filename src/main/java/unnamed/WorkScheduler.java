package unnamed;

/**
 * Schedules a later upload of queued events, for the given attempt.
 */
public interface WorkScheduler {
    void schedule(DeliveryContext context, int attempt, boolean force);
}
