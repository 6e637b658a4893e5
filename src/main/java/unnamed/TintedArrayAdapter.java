/*
 * Provides an ArrayAdapter of strings that highlights the row whose text matches the text of a
 * shared TintConfig. updateTints derives two ColorStateLists from config.tintList and
 * config.color. getView reads them to build a ripple and focus-ring background for the matching
 * row only. Call updateTints again after changing the config, because getView reads the cached
 * lists, not the config's tint list.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.RippleDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.google.android.material.focus.FocusRingDrawable;

public final class TintedArrayAdapter extends ArrayAdapter<String> {

    /**
     * Read again on every getView call for its text, color and padding, so it must stay non-null.
     */
    public final TintConfig config;

    public ColorStateList hoverTint;
    public ColorStateList pressedTint;

    public TintedArrayAdapter(TintConfig config, Context context, int resource, String[] objects) {
        super(context, resource, objects);
        this.config = config;
        updateTints();
    }

    public void updateTints() {
        // Keeps only the tint list's pressed color for the pressed state, with 0 for every other
        // state. It is null when there is no tint list, and getView then skips the ripple.
        pressedTint = config.tintList == null ? null : new ColorStateList(new int[][] {
                new int[] { android.R.attr.state_pressed },
                new int[] { } }, new int[] {
                config.tintList.getColorForState(new int[] { android.R.attr.state_pressed }, 0),
                0 });
        // ColorStateList returns the first state set that matches. A selected or hovered, not
        // pressed row gets the tint's color for that state, blended through ColorBlend.withAlpha
        // with config.color. Any other state gets config.color. The list is null when the color is
        // 0 or there is no tint list.
        hoverTint = config.color == 0 || config.tintList == null ? null : new ColorStateList(new int[][] {
                new int[] { android.R.attr.state_selected, -android.R.attr.state_pressed },
                new int[] { android.R.attr.state_hovered, -android.R.attr.state_pressed },
                new int[] { } }, new int[] {
                ColorBlend.withAlpha(config.tintList.getColorForState(new int[] { android.R.attr.state_selected, -android.R.attr.state_pressed }, 0), config.color),
                ColorBlend.withAlpha(config.tintList.getColorForState(new int[] { android.R.attr.state_hovered, -android.R.attr.state_pressed }, 0), config.color),
                config.color });
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        var view = super.getView(position, convertView, parent);
        if (view instanceof TextView textView) {
            Drawable background = null;
            // Only the row whose text equals the config's text gets a background, and only when
            // config.color is non-zero. Every other row ends with a null background.
            if (config.getText().toString().contentEquals(textView.getText()) && config.color != 0) {
                background = new ColorDrawable(config.color);
                // pressedTint is non-null only when tintList is non-null. The color is already
                // known to be non-zero here, so hoverTint is non-null too.
                if (pressedTint != null) {
                    background.setTintList(hoverTint);
                    background = new RippleDrawable(pressedTint, background, null);
                    background = FocusRingDrawable.wrap(getContext(), background);
                    var focusRingDrawable = FocusRingDrawable.find(background);
                    // The inset is applied only if FocusRingDrawable.find locates a ring in the
                    // wrapped drawable.
                    if (focusRingDrawable != null)
                        focusRingDrawable.setFocusRingInset(config.padding);
                }
            }
            // Always set, even to null, so a recycled convertView drops a highlight left over from
            // an earlier row.
            textView.setBackground(background);
        }
        return view;
    }
}
