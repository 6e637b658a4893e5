package unnamed;

import android.content.Context;
import android.content.ContextWrapper;

/** The application context of a screen, for work that must not hold the activity. */
public final class AppContextWrapper extends ContextWrapper {
    public AppContextWrapper(Context context) {
        super(context.getApplicationContext());
    }
}
