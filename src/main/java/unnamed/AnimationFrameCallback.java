package unnamed;

import android.view.Choreographer;

/** Runs the next animation step on the next frame. */
public final class AnimationFrameCallback implements Choreographer.FrameCallback {
    public final Runnable step;

    public AnimationFrameCallback(Runnable step) {
        this.step = step;
    }

    @Override
    public void doFrame(long frameTimeNanos) {
        step.run();
    }
}
