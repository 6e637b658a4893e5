package unnamed;

import android.view.View;

/** Kind 0: hides the form's loading controller once the form is about to show. */
public final class ControllerTask implements Runnable {
    public final View controller;
    public final int kind;

    public ControllerTask(View controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public void run() {
        controller.setVisibility(View.GONE);
    }
}
