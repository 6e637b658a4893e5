package unnamed;

import android.content.res.ColorStateList;

/**
 * What a tinted list highlights: the selected text, its background colour, the tint of its
 * states and the focus ring padding.
 */
public final class TintConfig {
    public ColorStateList tintList;
    public int color;
    public int padding;
    public CharSequence text = "";

    public CharSequence getText() {
        return text;
    }
}
