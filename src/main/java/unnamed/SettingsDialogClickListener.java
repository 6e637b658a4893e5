/*
 * Handles a click on one option of a settings dialog, where the option is fixed by the index given
 * at construction. Indexes 0 to 15 apply a named theme, 16 opens another dialog, 17 turns the
 * daily reminder on or off and saves its time, and 18 opens the app's store listing. Index 19
 * swaps the dialog for a mail form, and any other index is handed to the fragment's actions. Each
 * branch dismisses the dialog except the reminder branch when the fragment is detached.
 */
package unnamed;

import android.app.AlarmManager;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import mic.app.gastosdiarios.R;
import mic.app.gastosdiarios.utils.NotificationReceiver;

public final class SettingsDialogClickListener implements View.OnClickListener {
    public final int index;
    public final SettingsFragment fragment;
    public final Dialog dialog;

    public SettingsDialogClickListener(SettingsFragment fragment, Dialog dialog, int index) {
        this.index = index;
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // The theme cases differ only in the name passed to applyTheme.
        switch (this.index) {
            case 0:
                this.fragment.applyTheme("dark_blue");
                this.dialog.dismiss();
                return;
            case 1:
                this.fragment.applyTheme("dark_green");
                this.dialog.dismiss();
                return;
            case 2:
                this.fragment.applyTheme("dark_pink");
                this.dialog.dismiss();
                return;
            case 3:
                this.fragment.applyTheme("dark_purple");
                this.dialog.dismiss();
                return;
            case 4:
                this.fragment.applyTheme("dark_red");
                this.dialog.dismiss();
                return;
            case 5:
                this.fragment.applyTheme("dark_white");
                this.dialog.dismiss();
                return;
            case 6:
                this.fragment.applyTheme("dark_yellow");
                this.dialog.dismiss();
                return;
            case 7:
                this.fragment.applyTheme("light_black");
                this.dialog.dismiss();
                return;
            case 8:
                this.fragment.applyTheme("light_blue");
                this.dialog.dismiss();
                return;
            case 9:
                this.fragment.applyTheme("light_green");
                this.dialog.dismiss();
                return;
            case 10:
                this.fragment.applyTheme("light_pink");
                this.dialog.dismiss();
                return;
            case 11:
                this.fragment.applyTheme("light_purple");
                this.dialog.dismiss();
                return;
            case 12:
                this.fragment.applyTheme("light_red");
                this.dialog.dismiss();
                return;
            case 13:
                this.fragment.applyTheme("light_white");
                this.dialog.dismiss();
                return;
            case 14:
                this.fragment.applyTheme("light_yellow");
                this.dialog.dismiss();
                return;
            case 15:
                this.fragment.applyTheme("dark_black");
                this.dialog.dismiss();
                return;
            case 16:
                this.fragment.dialogHelper.showDialog();
                this.dialog.dismiss();
                return;
            case 17:
                // Enabling on API 33 or later without the notification permission requests it with
                // request code 1001 and returns before anything is saved. Otherwise the daily
                // alarm is scheduled, and its boolean result becomes the new enabled flag.
                ReminderScheduler scheduler = new ReminderScheduler(this.fragment.context, true);
                if (this.fragment.notificationsEnabled) {
                    if (Build.VERSION.SDK_INT >= 33 && PermissionChecks.checkPermission(this.fragment.context, "android.permission.POST_NOTIFICATIONS") != 0) {
                        String[] permissions = new String[]{"android.permission.POST_NOTIFICATIONS"};
                        if (this.fragment.isAdded()) {
                            this.fragment.requestPermissions(permissions, 1001);
                            this.dialog.dismiss();
                        } else {
                            // A detached fragment cannot request permissions, so this path fails
                            // instead, and the dialog stays open.
                            ErrorHelpers.failWith("Fragment ", this.fragment, " not attached to Activity");
                        }
                        return;
                    } else {
                        this.fragment.notificationsEnabled = scheduler.scheduleDailyAlarm(this.fragment.hour, this.fragment.minute);
                    }
                } else {
                    // Disabling writes false to the fragment's preferences, then cancels the alarm
                    // by rebuilding a broadcast intent with the same receiver and action. The
                    // pending intent can come back null, so cancelling runs only when one is
                    // returned.
                    SharedPreferences preferences = this.fragment.preferences;
                    preferences.edit().putBoolean("notifications_enabled", false).apply();
                    Context schedulerContext = (Context) scheduler.value;
                    Intent alarmIntent = new Intent(schedulerContext, NotificationReceiver.class);
                    alarmIntent.setAction("NOTIFICATION_ALARM");
                    PendingIntent pendingIntent = PendingIntent.getBroadcast(schedulerContext, 0, alarmIntent, 603979776);
                    if (pendingIntent != null) {
                        ((AlarmManager) scheduler.holder).cancel(pendingIntent);
                        pendingIntent.cancel();
                    }
                }
                // Both branches that reach here save the hour, the minute and the final enabled
                // flag to the store preferences, then dismiss the dialog.
                int hour = this.fragment.hour;
                int minute = this.fragment.minute;
                boolean enabled = this.fragment.notificationsEnabled;
                ExpenseUtils expenseUtils = (ExpenseUtils) scheduler.config;
                SharedPreferences storePreferences = expenseUtils.getStorePreferences();
                SharedPreferences.Editor editor = storePreferences.edit();
                editor.putInt("notification_hours", hour);
                editor.putInt("notification_minutes", minute);
                editor.putBoolean("notifications_enabled", enabled);
                editor.apply();
                this.dialog.dismiss();
                return;
            case 18:
                try {
                    this.fragment.actions.getClass();
                    // If no app handles the market URI, the ActivityNotFoundException handler
                    // opens the same listing over the web instead.
                    Uri marketUri = Uri.parse("market://details?id=mic.app.gastosdiarios");
                    Intent marketIntent = new Intent("android.intent.action.VIEW", marketUri);
                    this.fragment.startActivity(marketIntent);
                } catch (ActivityNotFoundException e) {
                    this.fragment.actions.getClass();
                    Uri webUri = Uri.parse("http://play.google.com/store/apps/details?id=mic.app.gastosdiarios");
                    Intent webIntent = new Intent("android.intent.action.VIEW", webUri);
                    this.fragment.startActivity(webIntent);
                }
                this.dialog.dismiss();
                return;
            case 19:
                // The settings dialog is dismissed first. A mail dialog is then built with its
                // subject row hidden, and the recipient is filled from a string resource and made
                // uneditable.
                this.dialog.dismiss();
                Dialog mailDialog = this.fragment.dialogFactory.createDialog(R.layout.dialog_send_mail, true);
                this.fragment.dialogFactory.styleTextView(R.id.textTitle);
                this.fragment.dialogFactory.styleTextView(R.id.textSendTo);
                mailDialog.findViewById(R.id.layoutSubject).setVisibility(View.GONE);
                EditText sendTo = ((ThemeHelper) this.fragment.dialogFactory.themeHelper).styleEditText(R.id.editSendTo);
                sendTo.setText(R.string.support_email);
                sendTo.setEnabled(false);
                EditText body = (EditText) mailDialog.findViewById(R.id.editBody);
                Button sendButton = ((ThemeHelper) this.fragment.dialogFactory.themeHelper).styleButton(R.id.buttonSend);
                View cancelButton = ((ThemeHelper) this.fragment.dialogFactory.themeHelper).styleButton(R.id.buttonCancel);
                // Send starts disabled, and the watcher on the body receives the button along with
                // the field. Send clicks are handled by SettingsInputClickListener in mode 1, and
                // cancel clicks by DismissListener.
                sendButton.setEnabled(false);
                body.setTextColor(this.fragment.themeColors.getTextColorSecondary());
                this.fragment.actions.getClass();
                body.addTextChangedListener(new AmountTextWatcher(sendButton, body));
                sendButton.setOnClickListener(new SettingsInputClickListener(this.fragment, body, mailDialog, 1));
                cancelButton.setOnClickListener(new DismissListener(mailDialog, 0));
                return;
            default:
                // Unlisted indexes dismiss the dialog and defer to handleOtherOption.
                this.dialog.dismiss();
                this.fragment.actions.handleOtherOption();
        }
    }
}
