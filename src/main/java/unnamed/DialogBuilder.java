package unnamed;

import android.content.Context;

/** Builds message dialogs on a context. */
public final class DialogBuilder {
    public final Context context;

    public DialogBuilder(Context context) {
        this.context = context;
    }
}
