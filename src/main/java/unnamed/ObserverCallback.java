package unnamed;

import android.app.Activity;

import androidx.activity.OnBackPressedCallback;

import mic.app.gastosdiarios.activities.ActivityWelcome;

/**
 * The back key of a screen, by kind: 1 steps the welcome pages back (on the first page it
 * closes), 4 hands itself to a Drive callback, any other kind closes the activity.
 */
public final class ObserverCallback extends OnBackPressedCallback {
    public final Object target;
    public final int kind;

    public ObserverCallback(Object target, int kind) {
        super(true);
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void handleOnBackPressed() {
        switch (kind) {
            case 1: {
                ActivityWelcome welcome = (ActivityWelcome) target;
                int page = welcome.viewPager == null ? 0 : welcome.viewPager.getCurrentItem();
                if (page > 0) {
                    welcome.viewPager.setCurrentItem(page - 1);
                } else {
                    welcome.finish();
                }
                return;
            }
            case 4:
                ((DriveCallback) target).invoke(this);
                return;
            default:
                ((Activity) target).finish();
        }
    }
}
