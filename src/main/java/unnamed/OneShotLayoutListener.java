/*
 * Runs a task once after the next global layout, having first unregistered itself.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Runs a task after the next layout pass, then stops listening.
 */
public final class OneShotLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final ViewTreeObserver observer;
    public final View view;
    public final Runnable task;

    public OneShotLayoutListener(ViewTreeObserver observer, View view, Runnable task) {
        this.observer = observer;
        this.view = view;
        this.task = task;
    }

    @Override
    public void onGlobalLayout() {
        (observer.isAlive() ? observer : view.getViewTreeObserver()).removeOnGlobalLayoutListener(this);
        task.run();
    }
}
