/*
 * A Runnable that performs one of several ActivityMain jobs, chosen by mode. Mode 1 sets the
 * drawer lock flag, runs scheduled recurring work and prepares folders, then posts mode 3 to the
 * main looper. Mode 3 checks the stored currency, loads the banner and starts a backup. Mode 0
 * refreshes the card views and attaches a touch helper to the content view. Any mode above 3
 * handles a back press, and mode 2 resets the double-press flag that this back-press branch sets.
 */
package unnamed;

import android.app.Dialog;
import android.database.sqlite.SQLiteClosable;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import mic.app.gastosdiarios.R;
import mic.app.gastosdiarios.activities.ActivityMain;

public final class MainActivityTask implements Runnable {
    /**
     * Values 0 to 3 select the jobs below; any other value runs the back-press branch.
     */
    public final int mode;
    public final ActivityMain activity;

    public MainActivityTask(ActivityMain activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        ActivityMain activity = this.activity;
        switch (mode) {
            case 0:
                // appHelper is static and may be null; in that case update is skipped, but the
                // touch helper is still attached.
                CardViewsState cardViews = ActivityMain.appHelper;
                if (cardViews != null) {
                    cardViews.update();
                }
                CardViewsTouchHelper.attach(activity.findViewById(android.R.id.content));
                break;
            case 1:
                CardViewsState cardViews2 = ActivityMain.appHelper;
                // Only a tablet in landscape orientation
                activity.lockDrawer = activity.getResources().getBoolean(R.bool.isTablet) && activity.getResources().getConfiguration().orientation == 2;
                // A RuntimeException from the scheduling or folder work is only logged, so mode 3
                // is still posted afterwards.
                try {
                    new RecurringScheduler(activity).runScheduled();
                    FolderManager folderManager = new FolderManager(activity, 13);
                    folderManager.createFolders();
                    folderManager.cleanFolderTemp();
                    folderManager.cleanFolderTemp2();
                } catch (RuntimeException e) {
                    Log.i("ACTIVITY_MAIN", "error: " + e.getMessage());
                }
                // Mode 3 runs later, from the main looper's queue, after all of the work above has
                // finished.
                new Handler(Looper.getMainLooper()).post(new MainActivityTask(activity, 3));
                break;
            case 2:
                activity.isBannerHidden = false;
                break;
            case 3:
                CardViewsState cardViews3 = ActivityMain.appHelper;
                // When the activity is finishing, nothing runs: no currency check, no banner and
                // no backup.
                if (!activity.isFinishing()) {
                    String currencyText = activity.database.getSelectedCurrency();
                    // An empty currency records EMPTY in analytics and opens a dialog that cannot
                    // be cancelled; its OK handler receives both the spinner and the dialog.
                    if (currencyText.isEmpty()) {
                        Log.i("ACTIVITY_MAIN", "Currency is empty!");
                        activity.analytics.setUserProperty("currency", "EMPTY");
                        Dialog dialog = activity.dialogs.buildDialog(R.layout.dialog_verify_currency, true);
                        dialog.setCancelable(false);
                        ((DialogViews) activity.dialogs.views).findImageView(R.id.imageCurrency);
                        activity.dialogs.findTextView(R.id.textBody);
                        activity.dialogs.findTextView(R.id.text1);
                        View spinnerCurrency = ((DialogViews) activity.dialogs.views).findView(R.id.spinnerCurrency);
                        spinnerCurrency.setOnClickListener(new ActionClickListener(2, activity, spinnerCurrency));
                        ((DialogViews) activity.dialogs.views).findButton(R.id.buttonOk).setOnClickListener(new ActionClickListener2(4, activity, spinnerCurrency, dialog));
                    } else {
                        Log.i("ACTIVITY_MAIN", "Currency: " + activity.database.getSelectedCurrency());
                        activity.analytics.setUserProperty("currency", currencyText);
                    }
                    // The banner and the backup start whether or not the currency was empty.
                    activity.adController.loadBanner(R.string.id_admob_banner_main);
                    new BackupManager2(activity).start();
                    break;
                }
                break;
            default:
                activity.drawerLayout.closeDrawer(activity.drawerContainer);
                // On position 2 with either filter flag set, the filter and search UI is undone.
                // The flags are cleared, the drawer is unlocked (lock mode 0), the title, date,
                // config and floating buttons are shown again, and the keyboard is hidden.
                if (activity.currentPosition == 2 && (MovementListFragment.filtersActive || MovementListFragment.signFilterActive)) {
                    MovementListFragment.filtersActive = false;
                    MovementListFragment.signFilterActive = false;
                    activity.drawerLayout.setDrawerLockMode(0);
                    activity.drawerToggle.setIndicatorEnabled(true);
                    activity.categoriesLayout.setVisibility(View.GONE);
                    activity.searchLayout.setVisibility(View.GONE);
                    ActivityMain.dateButton.setVisibility(View.VISIBLE);
                    ActivityMain.configButton.setVisibility(View.VISIBLE);
                    activity.titleText.setVisibility(View.VISIBLE);
                    ActivityMain.floatingButton.setVisibility(View.VISIBLE);
                    activity.drawerToggle.syncState();
                    InputMethodManager imm = (InputMethodManager) activity.getSystemService("input_method");
                    if (imm != null) {
                        imm.hideSoftInputFromWindow(ActivityMain.searchEditText.getWindowToken(), 0);
                    }
                }
                // On any other screen, back returns to drawer item 1 instead of leaving the
                // activity.
                if (activity.currentPosition != 1) {
                    activity.selectDrawerItem(1);
                    break;
                } else if (activity.isBannerHidden) {
                    SQLiteClosable readableDatabase = activity.database.getReadableDatabase();
                    if (readableDatabase != null) {
                        readableDatabase.close();
                    }
                    activity.finish();
                    break;
                } else {
                    // First back press: a second one within two seconds closes the activity
                    activity.isBannerHidden = true;
                    // If the fabMenu helper's animated flag is set, it is closed before the toast
                    // is shown.
                    InterstitialHelper interstitial = ActivityMain.fabMenu;
                    if (interstitial.animated) {
                        interstitial.close(true);
                    }
                    activity.settings.showToast(R.string.message_toast_10);
                    // Mode 2 clears the flag after 2000 ms. For example, presses 1.5 s apart
                    // finish the activity, while presses 2.5 s apart just show the toast again.
                    new Handler(Looper.getMainLooper()).postDelayed(new MainActivityTask(activity, 2), 2000L);
                    break;
                }
        }
    }
}
