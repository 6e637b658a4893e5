package unnamed;

import android.content.Context;

/**
 * Loads the emoji data in the background for a context.
 */
public final class EmojiInitTask {
    public final Context context;

    public EmojiInitTask(Context context) {
        this.context = context.getApplicationContext();
    }
}
