/*
 * Bundles many unrelated deferred actions into one Runnable. The type given at construction picks
 * a case in run, and that case casts target to the class it works on, so a type paired with the
 * wrong target throws ClassCastException. Cases 0 to 23 each do one job, such as deleting a
 * frequent record, leaving the intro, reapplying the chosen theme color, resetting the transfer
 * form, refreshing a movement list or dispatching pause and stop events. Every other type falls to
 * default, which calls a() on the target; case 22 relies on this by scheduling an instance with
 * type 24.
 */
package unnamed;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.material.sidesheet.SideSheetBehavior;

import java.net.HttpURLConnection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;

import mic.app.gastosdiarios.R;
import mic.app.gastosdiarios.activities.ActivityMain;
import mic.app.gastosdiarios.dialogs.datetime.time.RadialPickerLayout;

final public class DispatchRunnable2 implements Runnable {
    public final int type;
    public final Object target;

    public DispatchRunnable2(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    final public void run() {
        switch (type) {
            case 0: {
                FrequentRecordsFragment fragment = (FrequentRecordsFragment) target;
                // The row is deleted first and the cursor reloaded after, so the refreshed list no
                // longer shows it. The id is quoted into the where clause as a string.
                fragment.database.deleteRows("table_automatics", "_id='" + fragment.pickerIndex + "'");
                fragment.reloadCursor();
                fragment.utils.showToast(R.string.message_toast_02);
                break;
            }

            case 1: {
                AnimatedIntroFragment fragment = (AnimatedIntroFragment) target;
                try {
                    Intent intent = new Intent(fragment.host, ActivityMain.class);
                    // With CLEAR_TOP, an existing main activity in the task is brought forward and
                    // the activities above it are closed, rather than a new copy being stacked.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    fragment.startActivity(intent);
                    fragment.host.finish();
                } catch (IllegalStateException e) {
                    Log.i("FRAGMENT_INTRO", "error: " + e.getMessage());
                }
                break;
            }

            case 2: {
                SettingsFragment fragment = (SettingsFragment) target;
                // This runs only while the fragment is added and has its view, because the steps
                // below reach into both the fragment and its host activity.
                if (fragment.isAdded() && fragment.rootView != null) {
                    String colorApp = fragment.preferences.getString("color_app", "light_black");
                    ActivityMain mainActivity = fragment.mainActivity;
                    ThemeHelper mainTheme = mainActivity.theme;
                    // The color is stored in the activity's theme and then in the fragment's; each
                    // theme's name is replaced, so later lookups build from the new color.
                    PrefsUtils.putString(mainTheme.prefs, "color_app", colorApp);
                    mainTheme.themeName = colorApp;
                    // The toolbar, header, banner, slider menu and content are recolored from the
                    // activity's theme after its name was replaced, and the drawer adapter is told
                    // to rebind its rows.
                    mainActivity.findViewById(R.id.toolbar).setBackgroundResource(mainActivity.theme.getToolbarColor());
                    mainActivity.findViewById(R.id.layoutHeader).setBackgroundResource(mainActivity.theme.getToolbarColor());
                    mainActivity.findViewById(R.id.layoutBanner).setBackgroundResource(mainActivity.theme.getBackgroundColorRes());
                    mainActivity.findViewById(R.id.listSliderMenu).setBackgroundResource(mainActivity.theme.getBackgroundColorRes());
                    mainActivity.drawerAdapter.notifyDataSetChanged();
                    mainActivity.findViewById(android.R.id.content).setBackgroundResource(mainActivity.theme.getBackgroundColorRes());
                    // The drawer header's own views: the Settings page holds views of the same ids
                    View header = mainActivity.findViewById(R.id.layoutHeader);
                    ((TextView) header.findViewById(R.id.textAppName)).setTextColor(mainActivity.theme.getOnToolbarColor());
                    ((TextView) header.findViewById(R.id.textAppVersion)).setText(mainActivity.versionLabel);
                    ((TextView) header.findViewById(R.id.textAppVersion)).setTextColor(mainActivity.theme.getOnToolbarColor());
                    mainActivity.applyThemeColors();
                    // The fragment keeps its own theme object, so the same color is stored into it
                    // and applied, and the primary text color is reread from it.
                    ThemeHelper theme = fragment.theme;
                    PrefsUtils.putString(theme.prefs, "color_app", colorApp);
                    theme.themeName = colorApp;
                    fragment.theme.applyTheme();
                    fragment.textColor = fragment.theme.getTextColorPrimary();
                    // Marks the color choice for analytics and logs the new theme name as an
                    // event.
                    PrefsUtils.putBoolean(fragment.preferences, "set_analytic_color", true);
                    fragment.analytics.logEvent(fragment.theme.themeName, "application");
                }
                break;
            }

            case 3: {
                TransferFragment fragment = (TransferFragment) target;
                // The keyboard is hidden before the form is cleared and the card spun out by the
                // save comes back; saving ends only after the fields are reset.
                KeyboardHelper.hide(fragment.amountEdit);
                fragment.showDefaultSource();
                fragment.showDefaultTarget();
                AnimationHelper.restoreState(fragment.cardView);
                fragment.amountEdit.setText("");
                fragment.detailEdit.setText("");
                fragment.saving = false;
                break;
            }

            case 4:
                ((AppInfoTask) target).getClass();
                break;

            case 5:
                ((QueuedWork) target).process();
                break;

            case 6: {
                CancellableJob job = (CancellableJob) target;
                // This is the only case that accepts a null target; cancel receives null.
                if (job != null) {
                    job.cancel(null);
                }
                break;
            }

            case 7:
                PeriodicTask.runStep((PeriodicTask) target);
                break;

            case 8: {
                AttachmentHolder holder = (AttachmentHolder) target;
                SharedPreferences preferences = holder.preferences;
                TextView textTotal = holder.textTotal;
                // The total is shown only when the holder has a total view, but the cursor below
                // is re-queried and swapped in either way.
                if (textTotal != null) {
                    String sumWhere = preferences.getString("sum_where", "");
                    // Only "*" is netted: a "+" sum of 800 and a "-" sum of 300 give 500. Any
                    // other sign, "transfers" included, is summed on its own.
                    double total = holder.sign.equals("*")
                            ? holder.sumAmounts("+", sumWhere) - holder.sumAmounts("-", sumWhere)
                            : holder.sumAmounts(holder.sign, sumWhere);
                    textTotal.setText(holder.currencyFormatter.format(total));
                }
                String cursorWhere = preferences.getString("cursor_where", "");
                String cursorOrder = preferences.getString("cursor_order", "");
                // The new cursor is kept on the holder as well as handed to the adapter; the where
                // and order clauses come from preferences.
                Cursor cursor = holder.cursor = holder.database.queryWithOrder("table_movements", "*", cursorWhere, cursorOrder);
                holder.adapter.swapCursor(cursor);
                break;
            }

            case 9: {
                LifecycleTracker tracker = (LifecycleTracker) target;
                EventDispatcher dispatcher = tracker.dispatcher;
                // ON_PAUSE goes out when nothing is resumed. ON_STOP needs a started count of 0
                // and a pause already sent, so stop never precedes pause. With both counts at 0,
                // pause and then stop are sent; with resumed 0 and started 1, only pause is sent.
                if (tracker.resumedCount == 0) {
                    tracker.pauseSent = true;
                    dispatcher.dispatch(LifecyclePhase.ON_PAUSE);
                }
                if (tracker.startedCount == 0 && tracker.pauseSent) {
                    dispatcher.dispatch(LifecyclePhase.ON_STOP);
                    tracker.stopSent = true;
                }
                break;
            }

            case 10: {
                RadialPickerLayout layout = (RadialPickerLayout) target;
                AmPmSelectorView amPmView = layout.amPmView;
                // The pressed state is copied to the am/pm view, and invalidate makes it redraw.
                amPmView.setAmOrPmPressed(layout.amPmPressed);
                amPmView.invalidate();
                break;
            }

            case 11:
                ((RewardedActionHint) target).refresh();
                break;

            case 12:
                ((RewardedBackupHelper) target).callback.onOperation(RewardedOperationType.BACKUP);
                break;

            case 13: {
                StateHelper helper = (StateHelper) target;
                BaseFragment fragment = helper.fragment;
                // The action runs only if the fragment is still added with a view and the helper's
                // own canRun check passes.
                if (fragment.isAdded() && fragment.rootView != null && helper.canRun()) {
                    helper.action.run();
                }
                break;
            }

            case 14:
                ((ThemeActivityTracker) target).scheduleThemeExpiry();
                break;

            case 15: {
                SideSheetBehavior delegate =
                        (SideSheetBehavior) ((MultiPurposeDelegate) target).delegate;
                int state = delegate.getState();
                // Moves the behavior to state 0 only when its current state is 2; any other state
                // is left as it is.
                if (state == 2 && state != 0) {
                    delegate.setState(0);
                }
                break;
            }

            case 16: {
                ReminderScheduler scheduler = (ReminderScheduler) target;
                ((AtomicReference) scheduler.value).set(null);
                Map attributes = null;
                synchronized (scheduler) {
                    // The mark decides whether anything is written. When it is set, the store's
                    // entries are copied under the store's lock into an unmodifiable map, and the
                    // mark is cleared while the reference is kept, so one mark leads to at most
                    // one write.
                    if (((AtomicMarkableReference) scheduler.holder).isMarked()) {
                        KeyValueStore store =
                                (KeyValueStore) ((AtomicMarkableReference) scheduler.holder).getReference();
                        synchronized (store) {
                            attributes = Collections.unmodifiableMap(new HashMap<>(store.entries));
                        }
                        AtomicMarkableReference markable = (AtomicMarkableReference) scheduler.holder;
                        markable.set((KeyValueStore) markable.getReference(), false);
                    }
                }
                // The write runs after both locks are released and uses the snapshot, so later
                // changes to the store don't alter what is written. With no mark, nothing is
                // written.
                if (attributes != null) {
                    FileStore fileStore = (FileStore) scheduler.config;
                    ((AttributeWriter) fileStore.service).write((String) fileStore.userId, attributes, scheduler.flag);
                }
                break;
            }

            case 17:
                ((ads_mobile_sdk.sa) target).onSuccess(new EmptyResult());
                break;

            case 18: {
                CompositeBuilder builder = (CompositeBuilder) target;
                ((TaskRunner) builder.payload).execute(new ViewTouchListener(builder, 4));
                break;
            }

            case 19: {
                ads_mobile_sdk.a72 service = (ads_mobile_sdk.a72) target;
                synchronized (service) {
                    // Nothing is done once flag d is set, or when the container has no context.
                    if (!service.d.get()) {
                        Context context = service.b.getContext();
                        if (context != null) {
                            // The spacer is made once and reused afterwards: full width, since -1
                            // is MATCH_PARENT, and zero height.
                            if (service.e == null) {
                                View spacer = new View(context);
                                spacer.setLayoutParams(new FrameLayout.LayoutParams(-1, 0));
                                service.e = spacer;
                            }
                            ContainerLayout spacerParent = service.b;
                            View spacer2 = service.e;
                            // The spacer is added only when this container is not already its
                            // parent, so running again doesn't add it twice.
                            if (!spacerParent.equals(spacer2 != null ? spacer2.getParent() : null)) {
                                service.b.addView(service.e);
                            }
                        }
                    }
                }
                break;
            }

            case 20: {
                ads_mobile_sdk.ae2 manager = (ads_mobile_sdk.ae2) target;
                NetworkStateCallback callback = new NetworkStateCallback(manager, 3);
                // Any failure to register the network callback is swallowed, leaving no callback
                // registered.
                try {
                    ((ConnectivityManager) manager.a.getSystemService("connectivity"))
                            .registerDefaultNetworkCallback(callback);
                } catch (Throwable ignored) {
                }
                break;
            }

            case 21:
                ((HttpURLConnection) target).disconnect();
                break;

            case 22: {
                ads_mobile_sdk.ty2 dismissable = (ads_mobile_sdk.ty2) target;
                ads_mobile_sdk.z64 session = dismissable.a.get();
                long timeout = dismissable.e;
                // A positive timeout delays the end: session.e.a receives a type 24 instance,
                // which reaches default and calls session.a() after the delay. A timeout of 0 or
                // less calls it right away.
                if (timeout > 0) {
                    session.e.a(new DispatchRunnable2(session, 24), timeout);
                } else {
                    session.a();
                }
                break;
            }

            case 23: {
                ads_mobile_sdk.w84 signal = (ads_mobile_sdk.w84) target;
                ads_mobile_sdk.v84 callback2 = new ads_mobile_sdk.v84(signal);
                try {
                    ((AppOpsManager) signal.b.getSystemService("appops"))
                            .startWatchingActive(ads_mobile_sdk.w84.h, signal.c, callback2);
                } catch (Throwable ignored) {
                }
                break;
            }

            // This is reached by the type 24 instance from case 22 and by any other type not
            // listed.
            default:
                ((ads_mobile_sdk.z64) target).a();
                break;
        }
    }
}
