package unnamed;

import android.content.Context;

/** Work posted with a context; kind 1 brings the home-screen widgets up to date. */
public final class ContextRunnable implements Runnable {
    public final Context context;
    public final int kind;

    public ContextRunnable(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void run() {
        WidgetUpdater.update(context);
    }
}
