package unnamed;

import android.os.Trace;

/**
 * Starts a named trace section, which the caller ends with Trace.endSection.
 */
public final class m16 {
    private m16() {
    }

    public static void j(String name) {
        Trace.beginSection(name);
    }
}
