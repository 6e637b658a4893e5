package unnamed;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

/**
 * The view that hosts composed content: its owners of focus, semantics, text input and saved
 * state, and its queue of node updates. The host implementation supplies them.
 */
public abstract class ComposeHostView extends ViewGroup {
    public NodeList updateQueue;

    public ComposeHostView(Context context) {
        super(context);
    }

    public abstract FocusStateImpl2 getFocusOwner();

    public abstract FocusRect getEmbeddedViewFocusRect();

    public abstract ValueConsumer getPlayNavigationSoundEffect$ui();

    public abstract View getView();

    public abstract Object getSavedStateRegistry();

    public abstract boolean getScrollCaptureInProgress();

    public abstract Object getInputModeManager_2();

    public abstract Object getTextInputService();

    public abstract Object getSoftwareKeyboardController();

    public abstract Object getTextToolbar();

    public abstract Object getPointerIconService();

    public abstract SemanticsOwner getSemanticsOwner();

    public abstract SnapshotObserverHolder getSnapshotObserver();

    /** A node asked for an update: the view is laid out and drawn again. */
    public void requestUpdate() {
        requestLayout();
        invalidate();
    }

    /** Lays out pending nodes now; forced layout also re-measures. */
    public abstract void measureAndLayout(boolean forced);

    /** A packed screen position in the coordinates of this view. */
    public abstract long toLocalPosition(long positionOnScreen);

    public static boolean dispatchKeyEvent(ComposeHostView view, KeyEvent event) {
        return view.dispatchKeyEvent(event);
    }
}
