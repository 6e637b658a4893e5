package unnamed;

import androidx.fragment.app.FragmentActivity;

/**
 * Fragment-hosting activity under its shortened name; q() is its back-press dispatcher.
 */
public class we1 extends FragmentActivity {
    public final ru2 q() {
        return new ru2(getOnBackPressedDispatcher());
    }
}
