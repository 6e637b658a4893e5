package unnamed;

import android.content.Context;

/**
 * Holds the application context for components that are built from it.
 */
public final class ContextHolder {
    public static final ContextHolder instance = new ContextHolder();

    public Object context;
    public boolean directBoot;

    public ContextHolder() {
    }

    public ContextHolder(Context context, boolean directBoot) {
        this.context = context;
        this.directBoot = directBoot;
    }
}
