/*
 * Handles clicks on the card-views screen, and kind chooses the action: kind 1 opens a
 * confirmation dialog asking whether to restart the views, and every other kind closes the
 * activity with a right-side slide transition.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import mic.app.gastosdiarios.R;
import mic.app.gastosdiarios.activities.ActivityCardViews;

public final class CardViewsRestartListener implements View.OnClickListener {
    /**
     * Set at construction; only the value 1 leads to the dialog.
     */
    public final int kind;
    public final ActivityCardViews activity;

    public CardViewsRestartListener(ActivityCardViews activityCardViews, int i) {
        this.kind = i;
        this.activity = activityCardViews;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        final ActivityCardViews activityCardViews = this.activity;
        switch (i) {
            case 0:
                int backFlag = ActivityCardViews.DEFAULT_FLAG;
                activityCardViews.finish();
                // Must follow finish so the custom exit animation replaces the default one.
                activityCardViews.overridePendingTransition(R.anim.right_in, R.anim.right_out);
                break;
            case 1:
                int restartFlag = ActivityCardViews.DEFAULT_FLAG;
                AlertFragment alertFragment = new AlertFragment(activityCardViews);
                // The dialog uses the shared confirm layout; its body text, OK button and Cancel
                // button are looked up by id and styled through the helper.
                final Dialog dialog = alertFragment.createDialog(R.layout.dialog_confirm, true);
                final TextView body = ((ThemeHelper) alertFragment.helper).styleSecondaryText(R.id.textBody);
                View okButton = ((ThemeHelper) alertFragment.helper).styleButton(R.id.buttonOk);
                View cancelButton = ((ThemeHelper) alertFragment.helper).styleButton(R.id.buttonCancel);
                body.setText(R.string.message_question_restart_views);
                // The OK handler receives both the activity and the dialog, while the Cancel
                // handler receives only the dialog.
                okButton.setOnClickListener(new ActionClickListener(0, activityCardViews, dialog));
                cancelButton.setOnClickListener(new DialogDismissListener(dialog, 0));
                break;
            default:
                int closeFlag = ActivityCardViews.DEFAULT_FLAG;
                activityCardViews.finish();
                activityCardViews.overridePendingTransition(R.anim.right_in, R.anim.right_out);
                break;
        }
    }
}
