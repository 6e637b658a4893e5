package unnamed;

import android.view.View;

/** The software keyboard controller of a view. */
public final class ye3 {
    public final View a;

    public ye3(View view) {
        this.a = view;
    }
}
