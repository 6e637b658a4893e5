package unnamed;

/** A future's slot: its value, and the queue of threads waiting for it. */
public class Slot {
    public volatile Object value;
    public volatile QueueNode waiters;
    public volatile Owner listeners;
}
