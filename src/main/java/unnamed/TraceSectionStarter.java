package unnamed;

import android.os.Trace;

/**
 * Starts a named trace section, which the caller ends with Trace.endSection.
 */
public final class TraceSectionStarter {
    private TraceSectionStarter() {
    }

    public static void j(String name) {
        Trace.beginSection(name);
    }
}
