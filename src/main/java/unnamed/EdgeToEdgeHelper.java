package unnamed;

import android.content.Context;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;
import androidx.core.content.ContextCompat;

/**
 * Static helpers: the screens' back handling (the back key runs the screen's close task), a
 * permission check, the number of rows a statement changed and two value conversions.
 */
public class EdgeToEdgeHelper {

    /** Makes the back key run onBack for as long as the activity lives. */
    public static void enable(ComponentActivity activity, final Runnable onBack) {
        activity.getOnBackPressedDispatcher().addCallback(activity, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                onBack.run();
            }
        });
    }

    public static void apply(ComponentActivity activity, Runnable onBack) {
        enable(activity, onBack);
    }

    public static void applyEdgeToEdge(ComponentActivity activity, Runnable onBack) {
        enable(activity, onBack);
    }

    public static void setup(ComponentActivity activity, Runnable onBack) {
        enable(activity, onBack);
    }

    /** A new job for a coroutine context, not yet complete. */
    public static JobHandle newJob() {
        return new JobHandle();
    }

    public static int checkPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }

    /** The rows changed by the last statement run on the connection. */
    public static int countChanges(Connection db) {
        Statement statement = db.prepare("SELECT changes()");
        try {
            statement.step();
            return (int) statement.getLong(0);
        } finally {
            statement.close();
        }
    }

    /** An ARGB colour as the packed colour value of the sRGB space. */
    public static long toColor(int argb) {
        return ((long) argb) << 32;
    }

    public static long toLong(Integer value) {
        return value.longValue();
    }
}
