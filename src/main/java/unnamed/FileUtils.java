package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.TypedValue;

import java.io.File;

/**
 * Unrelated static helpers of the compiled code: the file of a data store, a boolean theme
 * attribute, and the id of a unit of background work.
 */
public final class FileUtils {
    private FileUtils() {
    }

    /** The file a data store of that name keeps under the app's files directory. */
    public static File dataStoreFile(Context context, String name) {
        return new File(context.getApplicationContext().getFilesDir(), "datastore/" + name);
    }

    /** The boolean value of a theme attribute, or the default when the theme does not set it. */
    public static boolean resolveBoolean(Context context, int attr, boolean defaultValue) {
        TypedValue value = new TypedValue();
        if (!context.getTheme().resolveAttribute(attr, value, true)) {
            return defaultValue;
        }
        if (value.type == TypedValue.TYPE_INT_BOOLEAN) {
            return value.data != 0;
        }
        TypedArray array = context.obtainStyledAttributes(new int[] {attr});
        try {
            return array.getBoolean(0, defaultValue);
        } finally {
            array.recycle();
        }
    }

    /** The id and generation of the work a spec describes. */
    public static WorkId toWorkId(WorkSpecEntry spec) {
        return new WorkId(spec.id, spec.generation);
    }

    /**
     * Walks the drag-and-drop targets below a node. Only Compose's drag-and-drop manager calls
     * it, and no screen of this program hosts Compose drag targets, so it is not rebuilt.
     */
    public static void traverse(Object root, Object visitor) {
        throw new UnsupportedOperationException("Compose drag-and-drop traversal is not part of this program");
    }

    /**
     * The weighted value behind WeightedFloatFunction, which no file of the program creates; it
     * is not rebuilt.
     */
    public static float weighted(Object measurement, boolean flag, Object[] weights, Float value) {
        throw new UnsupportedOperationException("not part of this program");
    }
}
