package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

/** The animator target of a chart: phaseY grows the slices in, ref redraws the chart each frame. */
public final class ListenerProvider {
    public float phaseY = 1f;
    public final ValueAnimator.AnimatorUpdateListener ref;

    public ListenerProvider(View chart) {
        this.ref = animation -> chart.postInvalidateOnAnimation();
    }

    public void setPhaseY(float phaseY) {
        this.phaseY = phaseY;
    }

    public float getPhaseY() {
        return phaseY;
    }
}
