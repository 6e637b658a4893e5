package unnamed;

import android.window.OnBackInvokedCallback;

/**
 * A platform back callback that runs the given action; kind tells merged adapters apart.
 */
public final class BackCallbackAdapter implements OnBackInvokedCallback {
    public final int kind;
    public final NoArgCallback action;

    public BackCallbackAdapter(int kind, NoArgCallback action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public void onBackInvoked() {
        action.invoke();
    }
}
