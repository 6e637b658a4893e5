package unnamed;

import android.content.Context;
import android.util.Half;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;
import androidx.core.content.ContextCompat;

import java.util.concurrent.CancellationException;

/**
 * Static helpers: the screens' back handling (the back key runs the screen's close task), a
 * permission check, the number of rows a statement changed, colour packing and value conversions,
 * and the cancelling of a coroutine context's job.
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

    /** The packed colour of red, green, blue and alpha in a colour space: ARGB for sRGB (id 0), else half floats, 10-bit alpha and the space's id. */
    public static long color(float red, float green, float blue, float alpha, ColorSpace colorSpace) {
        if (colorSpace.number == 0) {
            return toColor(((int) (alpha * 255f + 0.5f) << 24) | ((int) (red * 255f + 0.5f) << 16)
                    | ((int) (green * 255f + 0.5f) << 8) | (int) (blue * 255f + 0.5f));
        }
        long a = (long) (Math.max(0f, Math.min(alpha, 1f)) * 1023f + 0.5f);
        return ((Half.toHalf(red) & 0xffffL) << 48) | ((Half.toHalf(green) & 0xffffL) << 32)
                | ((Half.toHalf(blue) & 0xffffL) << 16) | ((a & 0x3ffL) << 6) | (colorSpace.number & 0x3fL);
    }

    /** Cancels the job of the context, if it has one: a job handle completes with the cause. */
    public static void cancelContext(CoroutineContextElement context, CancellationException cause) {
        Object job = context.get(JobHandle.KEY);
        if (job instanceof ObservableJob) {
            ((ObservableJob) job).cancel(cause);
        } else if (job instanceof JobHandle) {
            ((JobHandle) job).complete(cause);
        }
    }
}
