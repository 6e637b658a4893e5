package unnamed;

import android.content.Context;

/** Builds texts out of string resources. */
public final class ResourceTextHelper {
    private ResourceTextHelper() {
    }

    /** Appends the string resource and then the separator. */
    public static StringBuilder appendString(Context context, int resId, StringBuilder builder, String separator) {
        return builder.append(context.getString(resId)).append(separator);
    }
}
