package unnamed;

import androidx.activity.OnBackPressedCallback;

/**
 * Back-press callback that hands the press to a function; kind 4 is the licence offer's close.
 */
public final class BackPressedCallback extends OnBackPressedCallback {
    public final DispatchFunction onBack;
    public final int kind;

    public BackPressedCallback(DispatchFunction onBack, int kind) {
        super(true);
        this.onBack = onBack;
        this.kind = kind;
    }

    @Override
    public final void handleOnBackPressed() {
        this.onBack.invoke(this);
    }
}
