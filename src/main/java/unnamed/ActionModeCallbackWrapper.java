package unnamed;

import android.content.Context;

import java.util.ArrayList;

/**
 * A framework action-mode callback driven by support-style modes: the callback, its context, the
 * wrapped menus, and one framework wrapper per support mode, reused while the mode lives.
 */
public final class ActionModeCallbackWrapper {
    public final Object callback;
    public final Object context;
    public final MenuMap menuWrappers = new MenuMap();
    private final ArrayList<WrappedActionMode> modes = new ArrayList<>();

    public ActionModeCallbackWrapper(Context context, Object callback) {
        this.context = context;
        this.callback = callback;
    }

    public WrappedActionMode getActionModeWrapper(ActionModeBridge mode) {
        for (WrappedActionMode wrapper : modes) {
            if (wrapper.mode == mode) {
                return wrapper;
            }
        }
        WrappedActionMode wrapper = new WrappedActionMode((Context) context, mode);
        modes.add(wrapper);
        return wrapper;
    }
}
