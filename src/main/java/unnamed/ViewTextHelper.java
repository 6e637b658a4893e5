package unnamed;

import android.widget.TextView;

/** Sets a view's text and reads it out to accessibility services as its description. */
public final class ViewTextHelper {
    private static final ViewTextHelper INSTANCE = new ViewTextHelper();

    public static ViewTextHelper getInstance() {
        return INSTANCE;
    }

    public void applyText(TextView view, CharSequence text) {
        view.setText(text);
        view.setContentDescription(text);
    }
}
