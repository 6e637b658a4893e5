package unnamed;

import android.content.Context;

/**
 * Appends resource strings to text being built.
 */
public final class ResourceText {
    private ResourceText() {
    }

    public static StringBuilder appendString(Context context, int resId, StringBuilder builder, String suffix) {
        return builder.append(context.getString(resId)).append(suffix);
    }
}
