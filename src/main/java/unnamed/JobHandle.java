package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * Job element of a coroutine context: completes once, resuming the continuations joined on it.
 */
public class JobHandle extends AbstractElement implements CoroutineJob {
    public static final SignInHandler KEY = new SignInHandler() {
    };

    private final List<Continuation2> joiners = new ArrayList<>();
    private boolean completed;
    private Object state;

    public JobHandle() {
        super(KEY);
    }

    public synchronized boolean isCompleted() {
        return completed;
    }

    public synchronized Object getState() {
        return state;
    }

    /** Completes with state, once; returns false when already complete. */
    public boolean complete(Object state) {
        List<Continuation2> waiting;
        synchronized (this) {
            if (completed) {
                return false;
            }
            completed = true;
            this.state = state;
            waiting = new ArrayList<>(joiners);
            joiners.clear();
        }
        for (Continuation2 joiner : waiting) {
            joiner.resumeWith(Unit.INSTANCE);
        }
        return true;
    }

    /** Waits for completion: Unit when complete, else the suspension marker. */
    public Object join(Continuation2 continuation) {
        synchronized (this) {
            if (!completed) {
                joiners.add(continuation);
                return IntrinsicsKt.getCOROUTINE_SUSPENDED();
            }
        }
        return Unit.INSTANCE;
    }
}
