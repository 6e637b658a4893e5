/*
 * Applies a line height taken from a text appearance style, but only when the theme attribute
 * textAppearanceLineHeightEnabled resolves to true, which is also its default. setTextAppearance
 * lets the base class apply the style first. It then reads the style through
 * ResourceStyleables.gravityAttrs and asks resolveLineHeight for the first usable size among
 * attribute indices 2 and 4.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;

import mic.app.gastosdiarios.R;

public final class LineHeightTextView extends BaseTextView {
	@Override
	public void setTextAppearance(Context context, int resId) {
		super.setTextAppearance(context, resId);

		boolean isEnabled = FileUtils.resolveBoolean(context, R.attr.textAppearanceLineHeightEnabled, true);

		if (isEnabled) {
			TypedArray array = context.getTheme().obtainStyledAttributes(resId, ResourceStyleables.gravityAttrs);

			// Index 2 is tried first; index 4 is consulted only when index 2 yields no size.
			int lineHeightRes = resolveLineHeight(this.getContext(), array, 2, 4);

			// Recycled before setLineHeight, because only the resolved int is needed from the
			// array.
			array.recycle();

			if (lineHeightRes >= 0) setLineHeight(lineHeightRes);
		}
	}

	public LineHeightTextView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	public static int resolveLineHeight(Context context, TypedArray array, int... indices) {
		int lineHeight = -1;
		int i = 0;

		// Stops at the first index giving a non-negative pixel size; a theme reference such as
		// ?attr is resolved against the view's theme first. If nothing resolves, -1 comes back and
		// the caller leaves the line height unchanged.
		while (i < indices.length && lineHeight < 0) {
			int index = indices[i];
			TypedValue typedValue = new TypedValue();
			boolean hasValue = array.getValue(index, typedValue);

			if (hasValue && typedValue.type == TypedValue.TYPE_ATTRIBUTE) {
				TypedArray refArray = context.getTheme().obtainStyledAttributes(new int[]{typedValue.data});

				lineHeight = refArray.getDimensionPixelSize(0, -1);
				refArray.recycle();
			} else lineHeight = array.getDimensionPixelSize(index, -1);

			i++;
		}

		return lineHeight;
	}
}
