package unnamed;

import android.view.View;
import android.view.WindowInsets;

import java.util.WeakHashMap;

import mic.app.gastosdiarios.R;

/**
 * View helpers: per-view state kept weakly, a view's autofill id, the insets animation callback
 * of old platforms, and inset listeners.
 */
public final class ViewCompatHelper {
    public static final WeakHashMap viewState = new WeakHashMap();

    private ViewCompatHelper() {
    }

    /** The view's autofill id as a held value. */
    public static ValueHolder autofillIdOf(View view) {
        Object id = view.getAutofillId();
        return () -> id;
    }

    /** Below API 30, hands the insets to the inset animation callback kept on the view, if any. */
    public static void attachInsets(WindowInsets insets, View view) {
        Object callback = view.getTag(R.id.tag_window_insets_animation_callback);
        if (callback instanceof View.OnApplyWindowInsetsListener) {
            ((View.OnApplyWindowInsetsListener) callback).onApplyWindowInsets(view, insets);
        }
    }

    /** Installs the listener for the view's window insets; null removes it. */
    public static void setInsetsListener(View view, InsetsListener listener) {
        view.setTag(R.id.tag_on_apply_window_listener, listener);
        view.setOnApplyWindowInsetsListener(listener == null ? null : new WindowInsetsApplier(view, listener));
    }
}
