package unnamed;

import android.os.Trace;

/** Starts named trace sections (ended with {@link Trace#endSection()}). */
public final class Tracing {
    private Tracing() {
    }

    public static void beginSection(String name) {
        Trace.beginSection(name.length() > 127 ? name.substring(0, 127) : name);
    }
}
