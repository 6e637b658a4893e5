/*
 * Keeps unclaimed items in items and waiting receivers in receivers. At most one of the two queues
 * holds entries, because send serves a waiting receiver first and receive takes a buffered item
 * first.
 */
package unnamed;

import java.util.ArrayDeque;

/**
 * An unbounded channel of items: receive takes the oldest one, suspending while there is none.
 */
public final class QueueChannel {
    private final ArrayDeque<Object> items = new ArrayDeque<>();
    private final ArrayDeque<Continuation2> receivers = new ArrayDeque<>();

    public void send(Object item) {
        Continuation2 receiver;
        synchronized (this) {
            receiver = receivers.poll();
            if (receiver == null) {
                items.add(item);
                return;
            }
        }
        // Resumed outside the lock, so the receiver's code never runs while the channel's monitor
        // is held.
        receiver.resumeWith(item);
    }

    public static Object receive(QueueChannel channel, Continuation2 continuation) {
        synchronized (channel) {
            if (!channel.items.isEmpty()) {
                return channel.items.poll();
            }
            channel.receivers.add(continuation);
        }
        // The caller suspends here, and send later hands it the item through resumeWith.
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
