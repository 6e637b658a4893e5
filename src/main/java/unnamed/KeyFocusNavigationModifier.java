/*
 * Maps hardware key events to focus moves for a ComposeHostView, and also acts as a layout source
 * that measures its content and places it with a ruler callback. handleFocusKey turns a key into a
 * FocusDirection, acts only on key-down, syncs the focus owner and asks it to search in that
 * direction. When that search fails for a next or previous move, the host's focus owner takes
 * focus itself, unless FocusFinder finds another Android view to receive it.
 */
package unnamed;

import android.view.FocusFinder;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

public final class KeyFocusNavigationModifier extends ComposeModifierNode implements FocusEventListener, SourceFactory, ValueHolder {
    public final ComposeHostView host;
    public final DispatchFunction rulerCallback;

    public KeyFocusNavigationModifier(ComposeHostView uiContext) {
        super();
        this.host = uiContext;
        // This DispatchFunction wraps the modifier and is handed to layout as the ruler callback
        // in createSource.
        this.rulerCallback = new DispatchFunction(this, 6);
    }

    @Override
    public final void onFocusChange(Callback p0) {
    }

    @Override
    public final ScopedAction createSource(MeasureResultScope measureResultScope, MeasureScope measureScope, long n) {
        ScopedAction invoke;
        // The content is measured once under constraints n, and its width and height become the
        // layout size, so this node adds no size of its own.
        IntSize s = measureScope.measure(n);
        invoke = measureResultScope.layout(s.width, s.height, EmptyLines.INSTANCE, this.rulerCallback, new RulerPlacement(s, 0));
        return invoke;
    }

    @Override
    public final Object getValue() {
        return "androidx.compose.ui.layout.WindowInsetsRulers";
    }

    public final boolean handleFocusKey(KeyEvent keyEvent) {
        int[] table = KeyMapping.TABLE;
        FocusDirection obj;
        // The Android key code is converted once, so every branch below compares the same
        // converted value.
        long keyCode = KeyCodeConverter.fromKeyCode(keyEvent.getKeyCode());
        if (KeyEventMatcher.matches(keyCode, KeyEventMatcher.NAVIGATE_PREVIOUS)) {
            obj = new FocusDirection(2);
        }
        else if (KeyEventMatcher.matches(keyCode, KeyEventMatcher.NAVIGATE_NEXT)) {
            obj = new FocusDirection(1);
        }
        else if (KeyEventMatcher.matches(keyCode, KeyEventMatcher.TAB)) {
            // Tab moves backward (2) while Shift is held and forward (1) otherwise, the same
            // values used by the previous and next keys above.
            obj = new FocusDirection((keyEvent.isShiftPressed() ? 1 : 0) != 0 ? 2 : 1);
        }
        else if (KeyEventMatcher.matches(keyCode, KeyEventMatcher.DIRECTION_RIGHT)) {
            obj = new FocusDirection(4);
        }
        else if (KeyEventMatcher.matches(keyCode, KeyEventMatcher.DIRECTION_LEFT)) {
            obj = new FocusDirection(3);
        }
        else if (KeyEventMatcher.matches(keyCode, KeyEventMatcher.DIRECTION_UP) || KeyEventMatcher.matches(keyCode, KeyEventMatcher.PAGE_UP)) {
            // Page up shares direction 5 with the up arrow, just as page down shares 6 with the
            // down arrow.
            obj = new FocusDirection(5);
        }
        else if (KeyEventMatcher.matches(keyCode, KeyEventMatcher.DIRECTION_DOWN) || KeyEventMatcher.matches(keyCode, KeyEventMatcher.PAGE_DOWN)) {
            obj = new FocusDirection(6);
        }
        else if (KeyEventMatcher.matches(keyCode, KeyEventMatcher.DIRECTION_CENTER) || KeyEventMatcher.matches(keyCode, KeyEventMatcher.ENTER) || KeyEventMatcher.matches(keyCode, KeyEventMatcher.NUMPAD_ENTER)) {
            obj = new FocusDirection(7);
        }
        else if (KeyEventMatcher.matches(keyCode, KeyEventMatcher.BACK) || KeyEventMatcher.matches(keyCode, KeyEventMatcher.ESCAPE)) {
            obj = new FocusDirection(8);
        }
        else {
            obj = null;
        }
        // Keys with no mapping are reported as unhandled.
        if (obj == null) {
            return false;
        }
        final int direction = obj.value;
        // Only action 0 (key down) is acted on, so the release of the same press does not move
        // focus a second time.
        if (keyEvent.getAction() != 0) {
            return false;
        }
        // The focus owner is synced before the search, so the search starts from its current
        // state.
        final ComposeHostView host = this.host;
        ((FocusTransactionManager)host.getFocusOwner()).syncFocus();
        final FocusRect embeddedViewFocusRect = host.getEmbeddedViewFocusRect();
        final FocusStateImpl2 focusOwner = host.getFocusOwner();
        final DispatchFunction onFound = new DispatchFunction(obj, 5);
        final Boolean result = ((FocusTransactionManager)focusOwner).focusSearch(direction, embeddedViewFocusRect, onFound);
        // A null result counts as handled, but no navigation sound is played.
        if (result == null) {
            return true;
        }
        if (result) {
            // The sound callback is told whether the key is being held. For example, a repeat
            // count of 3 passes true.
            host.getPlayNavigationSoundEffect$ui().invoke(obj, keyEvent.getRepeatCount() > 0);
            return true;
        }
        // Only next and previous moves (1 and 2) can fall back outside the host. A directional
        // move that finds nothing returns false.
        if (direction != 1 && direction != 2) {
            return false;
        }
        final Integer androidDirection = KeyMapping.toAndroidDirection(direction);
        // When the direction has no Android mapping, 2 is passed to FocusFinder.
        final int focusDirection = androidDirection != null ? androidDirection.intValue() : 2;
        final View next = FocusFinder.getInstance().findNextFocus((ViewGroup)host.getRootView(), host.getView(), focusDirection);
        // If FocusFinder returns a view other than the host, false leaves the key to the Android
        // framework to move focus there.
        if (next != null && !next.equals(host)) {
            return false;
        }
        return ((FocusTransactionManager)host.getFocusOwner()).takeFocus(direction);
    }
}
