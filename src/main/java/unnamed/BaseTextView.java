/*
 * AppCompatTextView subclass typed as a TextLayoutHost, adding nothing beyond passing context,
 * attributes and default style up.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The base of the app's text views.
 */
public class BaseTextView extends AppCompatTextView implements TextLayoutHost {
    public BaseTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
