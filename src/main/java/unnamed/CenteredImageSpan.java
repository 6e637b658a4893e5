/*
 * Draws an ImageSpan's drawable centred on the middle of the text rather than resting on the
 * baseline. getSize stretches the line's font metrics so the whole image fits inside them, and
 * draw translates the canvas so the image centre lands on the point halfway between ascent and
 * descent.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

public final class CenteredImageSpan extends ImageSpan {
    @Override
    public final void draw(Canvas canvas, CharSequence charSequence, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Drawable drawable = getDrawable();
        Paint.FontMetricsInt fm = paint.getFontMetricsInt();
        // Ascent is negative and descent positive, so their average is the text centre's offset
        // from the baseline; ascent -28 and descent 8 give -10.
        float height = ((float) (fm.ascent + fm.descent)) / 2.0f;
        Rect bounds = drawable.getBounds();
        // y is the baseline, so the image top goes half its height above the text centre; for a 40
        // px image that is y - 10 - 20 = y - 30.
        float transY = ((float) y) + (height - (((float) bounds.height()) / 2.0f));
        // save and restore keep the translation from affecting whatever is drawn after this span.
        canvas.save();
        canvas.translate(x, transY);
        drawable.draw(canvas);
        canvas.restore();
    }

    @Override
    public final int getSize(Paint paint, CharSequence charSequence, int start, int end, Paint.FontMetricsInt fontMetricsInt) {
        Drawable imgDrawable = getDrawable();
        // When no metrics object is passed, only the width is wanted.
        if (fontMetricsInt != null) {
            Paint.FontMetricsInt fm = paint.getFontMetricsInt();
            float sum = (float) (fm.ascent + fm.descent);
            float center = sum / 2.0f;
            Rect bounds = imgDrawable.getBounds();
            float height = ((float) bounds.height()) / 2.0f;
            // floor and ceil round outward so the image is never clipped by a fraction; centre -10
            // and half-height 20 give -30 and 10, which widen ascent -28 and descent 8.
            int ascent = (int) Math.floor((double) (center - height));
            int descent = (int) Math.ceil((double) (center + height));
            fontMetricsInt.ascent = Math.min(fm.ascent, ascent);
            fontMetricsInt.descent = Math.max(fm.descent, descent);
            // top and bottom are pushed out at least as far as the new ascent and descent.
            fontMetricsInt.top = Math.min(fm.top, fontMetricsInt.ascent);
            fontMetricsInt.bottom = Math.max(fm.bottom, fontMetricsInt.descent);
            fontMetricsInt.leading = fm.leading;
        }
        Rect bounds2 = imgDrawable.getBounds();
        return bounds2.width();
    }

    public CenteredImageSpan(Drawable drawable) {
        super(drawable);
    }
}
