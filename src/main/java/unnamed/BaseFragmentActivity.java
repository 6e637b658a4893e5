package unnamed;

import androidx.fragment.app.FragmentActivity;

/**
 * Fragment-hosting activity under its shortened name; q() is its back-press dispatcher.
 */
public class BaseFragmentActivity extends FragmentActivity {
    public final BackPressDispatcher q() {
        return new BackPressDispatcher(getOnBackPressedDispatcher());
    }
}
