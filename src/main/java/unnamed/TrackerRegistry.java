package unnamed;

import java.util.ArrayList;

/** Trackers created before analytics was ready. */
public final class TrackerRegistry {
    public static final ArrayList pending = new ArrayList();

    private TrackerRegistry() {
    }
}
