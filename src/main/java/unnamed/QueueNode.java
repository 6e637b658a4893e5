package unnamed;

/** A thread waiting for a future's value, linked to the next waiter. */
public class QueueNode {
    public volatile Thread thread;
    public volatile QueueNode next;
}
