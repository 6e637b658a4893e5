/*
 * Hands out one ViewAnimatorHelper per view, creating it on the first request and returning that
 * same helper on later ones.
 */
package unnamed;

import android.view.View;

import java.util.WeakHashMap;

/** One property animator per view, kept while the view lives. */
public final class ViewAnimations {
    /**
     * Weak keys let an entry go once its view is no longer referenced elsewhere.
     */
    public static final WeakHashMap animatorMap = new WeakHashMap();

    private ViewAnimations() {
    }

    @SuppressWarnings("unchecked")
    public static ViewAnimatorHelper animate(View view) {
        ViewAnimatorHelper helper = (ViewAnimatorHelper) animatorMap.get(view);
        if (helper == null) {
            helper = new ViewAnimatorHelper(view);
            animatorMap.put(view, helper);
        }
        return helper;
    }
}
