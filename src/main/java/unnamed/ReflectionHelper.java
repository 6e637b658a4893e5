package unnamed;

import android.os.Looper;
import android.webkit.WebView;

import java.io.IOException;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Iterator;
import java.util.Map;

import kotlin.jvm.functions.Function1;

/**
 * The base of small holder classes, and static helpers: the WebView glue's provider-factory
 * handler (by reflection), the main-thread check, placing a popup side on screen, and joining
 * map entries.
 */
public abstract class ReflectionHelper {
    /** The node filter that matches every node; compared by identity only. */
    public static final NodeFilterArg ALL = null;

    /** The invocation handler of the WebView APK's support-library glue. */
    public static InvocationHandler createHandler()
            throws ClassNotFoundException, IllegalAccessException, InvocationTargetException, NoSuchMethodException {
        Class<?> glue = Class.forName("org.chromium.support_lib_glue.SupportLibReflectionUtil", false,
                WebView.getWebViewClassLoader());
        Method create = glue.getDeclaredMethod("createWebViewProviderFactory");
        return (InvocationHandler) create.invoke(null);
    }

    /** WebView work must run on the main thread. */
    public static void checkThread() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("must be called on the main thread");
        }
    }

    /** The screen side of a start/end side under the layout direction. */
    public static Orientation toOrientation(Side side, LayoutDirection direction) {
        boolean ltr = direction == LayoutDirection.Ltr;
        switch (side) {
            case TOP:
                return Orientation.TOP;
            case BOTTOM:
                return Orientation.BOTTOM;
            case START:
                return ltr ? Orientation.LEFT : Orientation.RIGHT;
            default:
                return ltr ? Orientation.RIGHT : Orientation.LEFT;
        }
    }

    /**
     * Appends the entries as "key: value" (or as the formatter, a function of the entry, gives
     * them), separated by ",\n  ".
     */
    public static StringBuilder appendJoined(StringBuilder builder, Iterator entries, Object formatter) throws IOException {
        boolean first = true;
        while (entries.hasNext()) {
            Map.Entry entry = (Map.Entry) entries.next();
            if (!first) {
                builder.append(",\n  ");
            }
            first = false;
            if (formatter instanceof Function1) {
                builder.append(((Function1) formatter).invoke(entry));
            } else {
                builder.append(entry.getKey()).append(": ").append(entry.getValue());
            }
        }
        return builder;
    }
}
