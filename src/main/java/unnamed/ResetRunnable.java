package unnamed;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * Kind 8 hides a fast scroller: a showing or shown scroller fades out over 500 ms. Other kinds
 * settle a bottom sheet (held by a MediaStoreManager) in its current resting state.
 */
public final class ResetRunnable implements Runnable {
    public final Object owner;
    public final int kind;

    public ResetRunnable(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 8) {
            FastScroller scroller = (FastScroller) owner;
            switch (scroller.animationState) {
                case 1:
                    scroller.showHideAnimator.cancel();
                    // falls through
                case 2:
                    scroller.animationState = 3;
                    scroller.showHideAnimator.setFloatValues((Float) scroller.showHideAnimator.getAnimatedValue(), 0f);
                    scroller.showHideAnimator.setDuration(500);
                    scroller.showHideAnimator.start();
                    break;
                default:
                    break;
            }
            return;
        }
        BottomSheetBehavior behavior = (BottomSheetBehavior) ((MediaStoreManager) owner).target;
        int state = behavior.getState();
        if (state != BottomSheetBehavior.STATE_DRAGGING && state != BottomSheetBehavior.STATE_SETTLING) {
            behavior.setState(state);
        }
    }
}
