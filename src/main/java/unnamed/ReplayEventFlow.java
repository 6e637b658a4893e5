package unnamed;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;

/**
 * A shared event flow that replays its latest events to new collectors: it keeps replay events
 * plus extraBuffer more, dropping the oldest when full (or refusing the newest, by policy).
 */
public final class ReplayEventFlow {
    public final int replay;
    public final int extraBuffer;
    public final OverflowPolicy policy;
    private final ArrayDeque<Object> buffer = new ArrayDeque<>();

    public ReplayEventFlow(int replay, int extraBuffer, OverflowPolicy policy) {
        this.replay = replay;
        this.extraBuffer = extraBuffer;
        this.policy = policy;
    }

    public synchronized boolean tryEmit(Object value) {
        if (buffer.size() >= replay + extraBuffer) {
            if (policy != OverflowPolicy.DROP_OLDEST) {
                return false;
            }
            buffer.pollFirst();
        }
        buffer.addLast(value);
        return true;
    }

    public synchronized List<Object> getReplayCache() {
        List<Object> all = new ArrayList<>(buffer);
        return all.subList(Math.max(0, all.size() - replay), all.size());
    }
}
