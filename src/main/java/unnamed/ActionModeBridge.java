/*
 * Adapts a platform ActionMode to the androidx ActionMode type. Every override forwards to the
 * wrapped mode, so the title, subtitle, custom view, menu and inflater all belong to the platform
 * mode, and no state is held here.
 */
package unnamed;

import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;

/** Hands a framework ActionMode to the support-style action-mode callbacks. */
public final class ActionModeBridge extends androidx.appcompat.view.ActionMode {
    /**
     * The platform mode that every call reaches; it is fixed at construction.
     */
    public final ActionMode mode;

    public ActionModeBridge(ActionMode mode) {
        this.mode = mode;
    }

    @Override
    public void finish() {
        // Ending the wrapped mode is what ends this one; this object keeps no finished flag of its
        // own.
        mode.finish();
    }

    @Override
    public void setTitle(CharSequence title) {
        mode.setTitle(title);
    }

    @Override
    public void setTitle(int resId) {
        mode.setTitle(resId);
    }

    @Override
    public void setSubtitle(CharSequence subtitle) {
        mode.setSubtitle(subtitle);
    }

    @Override
    public void setSubtitle(int resId) {
        mode.setSubtitle(resId);
    }

    @Override
    public void setCustomView(View view) {
        mode.setCustomView(view);
    }

    @Override
    public void invalidate() {
        mode.invalidate();
    }

    @Override
    public Menu getMenu() {
        return mode.getMenu();
    }

    @Override
    public CharSequence getTitle() {
        return mode.getTitle();
    }

    @Override
    public CharSequence getSubtitle() {
        return mode.getSubtitle();
    }

    @Override
    public View getCustomView() {
        return mode.getCustomView();
    }

    @Override
    public MenuInflater getMenuInflater() {
        return mode.getMenuInflater();
    }
}
