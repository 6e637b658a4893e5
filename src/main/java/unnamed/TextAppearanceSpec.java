package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextPaint;

/**
 * A text appearance: the style and size of its text, and its font once resolved.
 */
public final class TextAppearanceSpec {
    public int textStyle;
    public float textSize;
    public Typeface font;
    public boolean fontResolved;

    /** Draws text with the typeface; style bits the typeface lacks are faked. */
    public void updateTextPaint(Context context, TextPaint paint, Typeface typeface) {
        paint.setTypeface(typeface);
        int fake = textStyle & ~typeface.getStyle();
        paint.setFakeBoldText((fake & Typeface.BOLD) != 0);
        paint.setTextSkewX((fake & Typeface.ITALIC) != 0 ? -0.25f : 0f);
        if (textSize > 0f) {
            paint.setTextSize(textSize);
        }
    }
}
