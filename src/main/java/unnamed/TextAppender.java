package unnamed;

import android.content.Context;

/**
 * Appends a string resource and a suffix to a text being built.
 */
public final class TextAppender {
    private TextAppender() {
    }

    public static StringBuilder appendString(Context context, int resId, StringBuilder builder, String suffix) {
        return builder.append(context.getString(resId)).append(suffix);
    }
}
