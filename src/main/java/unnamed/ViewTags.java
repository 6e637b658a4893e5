package unnamed;

import android.view.View;

import mic.app.gastosdiarios.R;

/**
 * Reads the composition context a view carries as a tag.
 */
public final class ViewTags {
    private ViewTags() {
    }

    public static Object compositionContextOf(View view) {
        return view.getTag(R.id.androidx_compose_ui_view_composition_context);
    }
}
