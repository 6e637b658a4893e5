/*
 * Resolves reflective handles once, during static initialization: Activity's mMainThread and
 * mToken fields, ActivityThread's requestRelaunchActivity method (only on API 26 and 27), and a
 * Handler on the main looper. Each lookup catches every Throwable and yields null, so callers must
 * check for null before use. The two ActivityField lambdas read the token and main-thread fields
 * from a given activity.
 */
package unnamed;

import android.app.Activity;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Reflection handles for relaunching an activity the way the platform does on API 26 to 28:
 * the activity's token and its main thread, and the relaunch method of the main thread.
 */
public final class RecreateHelper {
    /** Reads one private field of an activity. */
    public interface ActivityField {
        Object get(Activity activity);
    }

    public static final Handler handler = new Handler(Looper.getMainLooper());
    public static final Field mainField = field("mMainThread");
    public static final Field fallbackField = field("mToken");
    public static final Method method = relaunchMethod();
    /**
     * tokenMap reads mToken through fallbackField and recordMap reads mMainThread through
     * mainField. Each returns null when the field was not found or cannot be read.
     */
    public static final ActivityField tokenMap = activity -> read(fallbackField, activity);
    public static final ActivityField recordMap = activity -> read(mainField, activity);

    private RecreateHelper() {
    }

    private static Field field(String name) {
        try {
            Field field = Activity.class.getDeclaredField(name);
            field.setAccessible(true);
            return field;
        } catch (Throwable e) {
            return null;
        }
    }

    private static Object read(Field field, Activity activity) {
        try {
            return field == null ? null : field.get(activity);
        } catch (Throwable e) {
            return null;
        }
    }

    private static Method relaunchMethod() {
        if (Build.VERSION.SDK_INT != 26 && Build.VERSION.SDK_INT != 27) {
            return null;
        }
        try {
            Class<?> thread = Class.forName("android.app.ActivityThread");
            // Takes the first declared method with that name, whatever its parameters, and returns
            // null if none matches.
            for (Method candidate : thread.getDeclaredMethods()) {
                if (candidate.getName().equals("requestRelaunchActivity")) {
                    candidate.setAccessible(true);
                    return candidate;
                }
            }
        } catch (Throwable e) {
            return null;
        }
        return null;
    }
}
