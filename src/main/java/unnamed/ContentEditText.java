package unnamed;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * A text field that accepts rich content (images and files) from the keyboard.
 */
public class ContentEditText extends AppCompatEditText {
    public ContentEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
