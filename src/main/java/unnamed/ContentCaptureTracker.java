package unnamed;

import java.util.ArrayList;

/**
 * Reports composed views appearing and disappearing to content capture: the ids seen at the last
 * pass, those seen now, and the events not yet sent.
 */
public final class ContentCaptureTracker {
    public final ComposeHostView host;
    public final ArrayList pendingEvents = new ArrayList();
    public IntSparseSet changedSet = new IntSparseSet();
    private IntSparseSet current = new IntSparseSet();
    public Object semanticsCache;
    public SendChannel channel;
    public long eventTimestamp;
    public boolean needsSend;
    public boolean enabled;

    public ContentCaptureTracker(ComposeHostView host) {
        this.host = host;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public IntSparseSet currentSet() {
        return current;
    }

    /** Records the ids of the semantics nodes under root as the ones now on screen. */
    public void sendAppearEvents(Object root, Object cache) {
        semanticsCache = cache;
        current = new IntSparseSet();
        if (root instanceof Iterable) {
            for (Object node : (Iterable) root) {
                current.add(node.hashCode());
            }
        }
        needsSend = !pendingEvents.isEmpty();
    }

    /** The ids now on screen become the baseline of the next pass. */
    public void swap(IntSparseSet seen) {
        changedSet = seen;
        current = new IntSparseSet();
    }

    public void clearPending() {
        pendingEvents.clear();
    }
}
