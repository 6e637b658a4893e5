/*
 * Maps the checked radio button to style 0, 1 or 2, shows the matching preview and saves the style
 * under floating_button.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.RadioGroup;

import mic.app.gastosdiarios.R;

/** The floating-button style choice: stores it (0, 1 or 2) and shows its preview. */
public final class ImagePreviewListener implements RadioGroup.OnCheckedChangeListener {
    public final SettingsFragment fragment;
    public final ImageView preview;

    public ImagePreviewListener(SettingsFragment fragment, ImageView preview) {
        this.fragment = fragment;
        this.preview = preview;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        int style;
        if (checkedId == R.id.radioFloatingButton1) {
            style = 0;
        } else if (checkedId == R.id.radioFloatingButton2) {
            style = 1;
        } else if (checkedId == R.id.radioFloatingButton3) {
            style = 2;
        } else {
            // Any other id changes neither the preview nor the preference.
            return;
        }
        // The preview drawable is found by offsetting fab_style_1's resource id by the style, so
        // style 2 uses the id two past it.
        preview.setImageResource(R.drawable.fab_style_1 + style);
        fragment.prefs.edit().putInt("floating_button", style).apply();
    }
}
