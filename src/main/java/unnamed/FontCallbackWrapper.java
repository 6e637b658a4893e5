package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextPaint;

public final class FontCallbackWrapper extends CronetHelper {
    public final CronetHelper delegate;
    public final Context context;
    public final TextAppearanceSpec loader;
    public final TextPaint paint;

    public FontCallbackWrapper(TextAppearanceSpec appearance, Context context, TextPaint textPaint, CronetHelper cronetHelper) {
        this.loader = appearance;
        this.context = context;
        this.paint = textPaint;
        this.delegate = cronetHelper;
    }

    @Override
    public final void setMode(int i) {
        this.delegate.setMode(i);
    }

    @Override
    public final void applyTypeface(Typeface typeface, boolean z) {
        this.loader.updateTextPaint(this.context, this.paint, typeface);
        this.delegate.applyTypeface(typeface, z);
    }
}
