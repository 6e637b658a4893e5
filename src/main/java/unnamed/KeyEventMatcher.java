/*
 * Holds key constants as packed values and compares them. Each constant is a platform key code
 * moved into the high 32 bits by KeyCodeConverter.fromKeyCode, so the low 32 bits are zero. A key
 * read from an event matches a constant only if it was packed the same way.
 */
package unnamed;

import android.view.KeyEvent;

/**
 * Keys as packed key values (the platform key code in the high 32 bits), and their comparison.
 */
public final class KeyEventMatcher {
    public static final long NAVIGATE_PREVIOUS = KeyCodeConverter.fromKeyCode(KeyEvent.KEYCODE_NAVIGATE_PREVIOUS);
    public static final long NAVIGATE_NEXT = KeyCodeConverter.fromKeyCode(KeyEvent.KEYCODE_NAVIGATE_NEXT);
    /**
     * KEYCODE_TAB is 61, so the packed value is 61 << 32 = 261993005056.
     */
    public static final long TAB = KeyCodeConverter.fromKeyCode(KeyEvent.KEYCODE_TAB);
    public static final long DIRECTION_RIGHT = KeyCodeConverter.fromKeyCode(KeyEvent.KEYCODE_DPAD_RIGHT);
    public static final long DIRECTION_LEFT = KeyCodeConverter.fromKeyCode(KeyEvent.KEYCODE_DPAD_LEFT);
    public static final long DIRECTION_UP = KeyCodeConverter.fromKeyCode(KeyEvent.KEYCODE_DPAD_UP);
    public static final long DIRECTION_DOWN = KeyCodeConverter.fromKeyCode(KeyEvent.KEYCODE_DPAD_DOWN);
    public static final long DIRECTION_CENTER = KeyCodeConverter.fromKeyCode(KeyEvent.KEYCODE_DPAD_CENTER);
    public static final long PAGE_UP = KeyCodeConverter.fromKeyCode(KeyEvent.KEYCODE_PAGE_UP);
    public static final long PAGE_DOWN = KeyCodeConverter.fromKeyCode(KeyEvent.KEYCODE_PAGE_DOWN);
    /**
     * ENTER and NUMPAD_ENTER are distinct values, so a caller that accepts both has to test both.
     */
    public static final long ENTER = KeyCodeConverter.fromKeyCode(KeyEvent.KEYCODE_ENTER);
    public static final long NUMPAD_ENTER = KeyCodeConverter.fromKeyCode(KeyEvent.KEYCODE_NUMPAD_ENTER);
    public static final long BACK = KeyCodeConverter.fromKeyCode(KeyEvent.KEYCODE_BACK);
    public static final long ESCAPE = KeyCodeConverter.fromKeyCode(KeyEvent.KEYCODE_ESCAPE);

    private KeyEventMatcher() {
    }

    public static boolean matches(long key, long expected) {
        // The comparison covers the whole long, so any bits set in the low half stop a match.
        return key == expected;
    }
}
