package unnamed;

import android.text.TextUtils;

import com.google.common.reflect.TypeToken;

import java.lang.reflect.Type;

/**
 * The listener of a tour: a tap on the tour's target ends the tour. Subclasses act on it. Also
 * argument checks, a key-code conversion, a one-decimal float format and a type's supertype.
 */
public class KeyCodeConverter {

    /** The target was tapped. */
    public void onTargetClick(TourPresenter presenter) {
        presenter.dismiss(true);
    }

    public static void checkArgument(boolean valid, String message, int value) {
        if (!valid) {
            throw new IllegalArgumentException(String.format(message, value));
        }
    }

    public static String checkNotEmpty(String value) {
        if (TextUtils.isEmpty(value)) {
            throw new IllegalArgumentException("Given String is empty or null");
        }
        return value;
    }

    public static String checkNotEmpty(String value, String message) {
        if (TextUtils.isEmpty(value)) {
            throw new IllegalArgumentException(message);
        }
        return value;
    }

    public static <T> T checkNotNull(T value) {
        if (value == null) {
            throw new NullPointerException("null reference");
        }
        return value;
    }

    /** The given supertype of a type, with the type's arguments filled in. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Type getSupertype(Type type, Class<?> rawType, Class supertype) {
        return TypeToken.of(type).getSupertype(supertype).getType();
    }

    public static void validate(String value) {
        checkNotEmpty(value);
    }

    /** An Android key code as a packed key value. */
    public static long fromKeyCode(int keyCode) {
        return ((long) keyCode) << 32;
    }

    /** The value rounded to one decimal, as text: 1.25f gives "1.3". */
    public static String formatFloat(float value) {
        if (Float.isNaN(value) || Float.isInfinite(value)) {
            return String.valueOf(value);
        }
        return String.valueOf(Math.round(value * 10f) / 10f);
    }
}
