package unnamed;

import android.content.Context;

import androidx.appcompat.view.menu.MenuWrapperICS;

/** Shows a support-library menu to code that expects a framework Menu; the work is appcompat's. */
public final class MenuWrapper extends MenuWrapperICS {
    public MenuWrapper(Context context, InternalMenu menu) {
        super(context, menu);
    }
}
