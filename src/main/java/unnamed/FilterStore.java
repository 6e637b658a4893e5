package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The filters registered with a source, guarded by lock; when the last one leaves, the empty
 * listener is told.
 */
public class FilterStore {
    public final Object lock = new Object();
    public final Set filters = new LinkedHashSet();
    public Runnable emptyListener;

    public void notifyEmpty() {
        Runnable listener = emptyListener;
        if (listener != null) {
            listener.run();
        }
    }
}
