/*
 * Walks a view tree recursively and restyles each leaf: buttons get a rounded background filled
 * with the accent colour and white text, text views get the primary or secondary colour by size,
 * and groups recurse into their children.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

/**
 * Colours the licence offer: text in the primary colour (secondary for smaller text), buttons
 * filled with the accent colour and rounded corners.
 */
public final class SystemBarsStyler {
    private SystemBarsStyler() {
    }

    public static void applyStyle(int secondary, int accent, int primary, float density, View view) {
        // Button is tested before TextView because Button extends TextView; in the other order,
        // buttons would only get a text colour.
        if (view instanceof Button) {
            GradientDrawable background = new GradientDrawable();
            background.setCornerRadius(12.0f * density);
            background.setColor(accent);
            view.setBackground(background);
            ((Button) view).setTextColor(0xFFFFFFFF);
        } else if (view instanceof TextView) {
            TextView text = (TextView) view;
            // At density 2.0 the threshold is 32 px, so text of 28 px counts as small and gets the
            // secondary colour.
            boolean small = text.getTextSize() < 16.0f * density;
            text.setTextColor(ColorStateList.valueOf(small ? secondary : primary));
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                applyStyle(secondary, accent, primary, density, group.getChildAt(i));
            }
        }
    }
}
