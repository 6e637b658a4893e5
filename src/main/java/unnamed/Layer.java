package unnamed;

import android.os.Looper;
import android.util.Log;

/**
 * A holder of several roles: the PDF import of a screen (context, view model, launcher); a
 * transport target builder (name, extras; build makes the TransportTarget); a drawing layer with
 * a position transform; and the thread checks of the crash reporter's workers.
 */
public final class Layer {
    /** The position of a layer. */
    public static final class Transform {
        public float x;
        public float y;

        public void setPosition(float x, float y) {
            this.x = x;
            this.y = y;
        }
    }

    public Object context;
    public Object viewModel;
    public Object launcher;
    public String name;
    public byte[] extras;
    public EventPriority priority = EventPriority.DEFAULT;
    private final Transform transform = new Transform();

    public Transform getTransform() {
        return transform;
    }

    public TransportTarget build() {
        if (name == null) {
            throw new IllegalStateException("Missing required properties: backendName");
        }
        return new TransportTarget(name, extras, priority);
    }

    /** Warns when work meant for a background worker runs on the main thread. */
    public static void checkBackgroundThread() {
        checkNotMain("background");
    }

    /** Warns when blocking work runs on the main thread. */
    public static void checkBlockingThread() {
        checkNotMain("blocking");
    }

    private static void checkNotMain(String worker) {
        if (Looper.getMainLooper() == Looper.myLooper()) {
            Log.w("FirebaseCrashlytics", "Must be called on a " + worker + " thread, was called on main.");
        }
    }
}
