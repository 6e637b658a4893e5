package unnamed;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;

/**
 * Makes the back key of a screen run its close task, for as long as the screen lives.
 */
public final class ActivityDispatcher {

    private ActivityDispatcher() {
    }

    public static void dispatch(ComponentActivity activity, Runnable onBack) {
        activity.getOnBackPressedDispatcher().addCallback(activity, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                onBack.run();
            }
        });
    }
}
