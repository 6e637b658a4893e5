/*
 * Singleton whose shouldIntercept never returns a result, because every call throws a
 * NullPointerException.
 */
package unnamed;

import android.view.View;

public final class ViewInterceptor {
    public static final ViewInterceptor INSTANCE = new ViewInterceptor();

    public final boolean shouldIntercept(View view, InterceptEvent event, InterceptHandler handler) {
        throw null;
    }
}
