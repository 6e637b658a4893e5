package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The preferences of the instance id, guarded by a shared lock.
 */
public final class AppIdPreferences {
    public static final Object lock = new Object();
    public final SharedPreferences preferences;

    public AppIdPreferences(Context context, String name) {
        this.preferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }
}
