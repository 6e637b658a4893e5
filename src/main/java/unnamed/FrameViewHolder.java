package unnamed;

import android.widget.FrameLayout;

/** Holder whose item is a prepared FrameLayout, bound once when it is made. */
public final class FrameViewHolder extends BaseViewHolder {
    public final FrameLayout frame;

    public FrameViewHolder(FrameLayout frame) {
        super(frame);
        this.frame = frame;
    }
}
