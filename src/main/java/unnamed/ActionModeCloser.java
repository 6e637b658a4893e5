/*
 * Ends an action-mode animation on an ActionBarImpl in one of two ways, chosen by the type passed
 * to the constructor. Type 0 tears the contextual mode down: it resets view offsets, hides the
 * context view and ends its transition, notifies and then drops the mode callback, and asks the
 * overlay layout to reapply insets. Any other type only clears the action mode and lays the
 * context view out again.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.ActionBarOverlayLayout;

import java.util.WeakHashMap;

public final class ActionModeCloser extends ViewAnimatorListener
{
    public final int type;
    public final ActionBarImpl actionBar;

    public ActionModeCloser(ActionBarImpl actionbarimpl, int i)
    {
        super();
        type = i;
        actionBar = actionbarimpl;
    }

    @Override
    public final void onAnimationEnd()
    {
        int type = this.type;
        ActionBarImpl actionBar = this.actionBar;
        switch (type)
        {
        case 0:
            // The content and context offsets are reset only in overlay mode, and only when a
            // content view exists; otherwise the context view keeps its translation.
            if (actionBar.overlayMode)
            {
                View view = actionBar.contentView;
                if (view != null)
                {
                    view.setTranslationY(0.0F);
                    actionBar.contextView.setTranslationY(0.0F);
                }
            }
            actionBar.contextView.setVisibility(View.GONE);
            actionBar.contextView.setTransitioning(false);
            actionBar.actionMode = null;
            ExpenseUtils callback = actionBar.callback;
            if (callback != null)
            {
                // Both references are nulled after the call, so a later type-0 end finds no
                // callback and skips this block.
                callback.onDestroyActionMode(actionBar.modeCallback);
                actionBar.modeCallback = null;
                actionBar.callback = null;
            }
            ActionBarOverlayLayout overlay = actionBar.overlayLayout;
            if (overlay != null)
            {
                WeakHashMap viewState = ViewCompatHelper.viewState;
                InsetsHelper.requestApplyInsets(overlay);
            }
            return;
        default:
            actionBar.actionMode = null;
            actionBar.contextView.requestLayout();
            return;
        }
    }
}
