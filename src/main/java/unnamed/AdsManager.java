package unnamed;

import java.util.ArrayList;

/**
 * The state of the ads runtime (1 once it is ready) and who waits for it. No ads runtime is part
 * of this program, so it never becomes ready.
 */
public final class AdsManager {
    private static final AdsManager INSTANCE = new AdsManager();

    public final ArrayList<RequestCallback> listeners = new ArrayList<>();
    public int state;

    public static AdsManager get() {
        return INSTANCE;
    }

    public synchronized int getState() {
        return state;
    }

    public synchronized void addListener(RequestCallback listener) {
        listeners.add(listener);
    }
}
