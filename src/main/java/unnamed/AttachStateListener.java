package unnamed;

import android.view.View;

/** Removes a pre-draw listener when its view leaves the window (kind 2). */
public final class AttachStateListener implements View.OnAttachStateChangeListener {
    public final BannerOffsetListener listener;
    public final int kind;

    public AttachStateListener(BannerOffsetListener listener, int kind) {
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public void onViewAttachedToWindow(View v) {
    }

    @Override
    public void onViewDetachedFromWindow(View v) {
        listener.detach();
        v.removeOnAttachStateChangeListener(this);
    }
}
