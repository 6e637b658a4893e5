package unnamed;

import android.graphics.Paint;
import android.util.Log;

/** A brush: applies itself to a paint for a draw size and alpha. Also reports soft errors. */
public abstract class Painter {
    public abstract void applyTo(Paint paint, long size, float alpha);

    /** Logs an error that the caller recovers from itself. */
    public static void reportError(String message) {
        Log.w("Painter", message);
    }
}
