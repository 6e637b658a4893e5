package unnamed;

/**
 * The whole app's started and resumed activity counts; pause and stop are sent once the counts
 * reach zero, a stop never before its pause.
 */
public class LifecycleTracker {
    public final EventDispatcher dispatcher = new EventDispatcher();
    public int startedCount;
    public int resumedCount;
    public boolean pauseSent = true;
    public boolean stopSent = true;
}
