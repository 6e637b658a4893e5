/*
 * Turns a view click into one of several UI actions, picked by the integer kind given at
 * construction and performed on an untyped target that each branch casts to the type it needs.
 * Kinds 0 to 5 finish an action mode, toggle a start-edge drawer, route an alert dialog button,
 * lay out and open a radial menu, handle a list row click, or collapse a toolbar's expanded view.
 * Any other kind refreshes a location state. A row click either passes a picked item to a sink and
 * dismisses its dialog, or, on the settings list, starts an activity, opens a web page or builds a
 * settings dialog preloaded from preferences.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.Point;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.OvershootInterpolator;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import mic.app.gastosdiarios.R;
import mic.app.gastosdiarios.activities.ActivityContact;
import mic.app.gastosdiarios.activities.ActivityCurrencyFormat;
import mic.app.gastosdiarios.activities.ActivityDailyExpenses4;
import mic.app.gastosdiarios.activities.ActivityDatabase;
import mic.app.gastosdiarios.activities.ActivityDropboxSettings;
import mic.app.gastosdiarios.activities.ActivityLicensePurchase;
import mic.app.gastosdiarios.activities.ActivityNews;

/**
 * Holds nothing but two final fields, so one instance can be set on a view and reused for every
 * click. Only the callers keep kind and target type paired; a mismatched target fails with a
 * ClassCastException at click time.
 */
public final class ClickActionHandler implements View.OnClickListener {
    /**
     * Selects the branch of onClick. Values 0 to 5 have their own cases, and any other value takes
     * the default branch, including the 6 set by the LocationState constructor.
     */
    public final int kind;

    /**
     * The object acted on. Its required type depends on kind: for example, kind 1 needs the drawer
     * toggle and kind 4 the action holder. It is cast anew on each click.
     */
    public final Object target;

    /**
     * Neither argument is checked, so a null target only fails when a click casts and dereferences
     * it.
     */
    public ClickActionHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Shortcut for the refresh action. It fixes kind at 6, which falls to the default branch, and
     * rejects a null state at once with a NullPointerException rather than at click time.
     */
    public ClickActionHandler(LocationState locationState) {
        this.kind = 6;

        this.target = Objects.requireNonNull(locationState);
    }

    @Override
    public void onClick(View v) {
        // Dispatches on kind once per click. Each case casts target for itself, and at most one
        // action runs.
        switch (this.kind) {
            case 0:
                ActionModeCallback callback = (ActionModeCallback) this.target;
                // Ends the action mode held by the callback target; the clicked view itself is not
                // used.
                callback.finish();
                break;

            case 1:
                DrawerToggle toggle = (DrawerToggle) this.target;
                // Nothing happens unless the toggle's drawerOpen flag is set, whatever the
                // drawer's actual state.
                if (toggle.drawerOpen) {
                    DrawerLayout drawerLayout = toggle.drawerLayout;
                    // 8388611 is Gravity.START. Lock mode 2 is LOCK_MODE_LOCKED_OPEN and 1 is
                    // LOCK_MODE_LOCKED_CLOSED, so a locked-open drawer is never closed here and a
                    // locked-closed one is never opened.
                    int drawerLockMode = drawerLayout.getDrawerLockMode(8388611);
                    boolean visible = drawerLayout.isDrawerVisible(8388611);
                    // closeDrawer throws when no drawer has the start gravity.
                    if (visible && drawerLockMode != 2) {
                        // A visible drawer that is not locked open is closed. Example: lock mode 0
                        // (unlocked) with the drawer visible closes it.
                        drawerLayout.closeDrawer(8388611);
                    } else if (drawerLockMode != 1) {
                        // Reached when the drawer is hidden, or visible but locked open, and it is
                        // not locked closed. For a visible locked-open drawer this asks to open it
                        // again, which leaves it open.
                        drawerLayout.openDrawer(8388611);
                    }
                }
                break;

            case 2:
                AlertDialogController dialogController = (AlertDialogController) this.target;
                // Stays null for every button except the negative one, so only that button
                // produces a callback message.
                Message buttonMessage = null;
                if (v == dialogController.negativeButton) {
                    Message whichButton = dialogController.buttonHandler;
                    if (whichButton != null) {
                        // Message.obtain copies the template, including its target, so the stored
                        // template stays available for later clicks.
                        buttonMessage = Message.obtain(whichButton);
                    }
                }
                if (buttonMessage != null) {
                    buttonMessage.sendToTarget();
                }
                // Runs for every click routed here, after any button message. It posts what 1,
                // with the dialog as its object, to the holder handler.
                dialogController.dialogHolder.obtainMessage(1, dialogController.dialog).sendToTarget();
                break;

            case 3:
                InterstitialHelper menu = (InterstitialHelper) this.target;
                // Positioning and adding the sub items happens only while animated is false; once
                // it is set, a click closes the menu again.
                if (menu.animated) {
                    menu.close(true);
                } else {
                    // Will hold the animator of item 0, which gets the longest start delay; the
                    // menu-close listener is attached to it after the loop.
                    ObjectAnimator animation1 = null;
                    FlagBuilder flag = menu.flag;
                    List<SubActionItem> items = menu.items;
                    // Items are placed on a circle of menu.radius around this point, and the oval
                    // is that circle's bounding box.
                    Point center = menu.getCenterPoint();
                    RectF oval = new RectF(
                            (center.x - menu.radius),
                            (center.y - menu.radius),
                            (center.x + menu.radius),
                            (center.y + menu.radius));
                    Path circle = new Path();

                    // The arc sweeps endAngle minus startAngle degrees from startAngle, so a
                    // negative difference draws it counter-clockwise.
                    circle.addArc(oval, menu.startAngle, menu.endAngle - menu.startAngle);
                    // forceClosed is false, so the measured length covers only the drawn arc and
                    // not a closing chord.
                    PathMeasure pathMeasure = new PathMeasure(circle, false);
                    // An open arc places the last item on its end point; a full circle would overlap the first one
                    int divisor = (Math.abs(menu.endAngle - menu.startAngle) < 360 && items.size() > 1) ? items.size() - 1 : items.size();
                    for (int i = 0; i < items.size(); i++) {
                        float[] point = new float[] { 0.0F, 0.0F };
                        // Item i lands at distance i*L/divisor along the arc. Example: a 90-degree
                        // arc with three items gives divisor 2 and points at 0, L/2 and L. A
                        // 360-degree circle with four items gives divisor 4 and points at 0, L/4,
                        // L/2 and 3L/4.
                        pathMeasure.getPosTan(i * pathMeasure.getLength() / divisor, point, null);
                        // x and y store the item's top-left corner, offset by half its size so the
                        // view is centred on the arc point.
                        items.get(i).x = (int) point[0] - (items.get(i)).width / 2;
                        items.get(i).y = (int) point[1] - (items.get(i)).height / 2;
                    }
                    // A non-null flag selects the animated open. Without it, items are added
                    // straight at their final positions.
                    if (flag != null) {
                        // The click is ignored while the flag is marked started. Positions were
                        // already recomputed above, but animated stays false.
                        if (flag.started) {
                            return;
                        }
                        int j;
                        // Animated path: each view is first added at the centre, with its top-left
                        // offset by half its size, and is later moved outward by translation.
                        for (j = 0; j < items.size(); j++) {
                            // Reports and stops at the first item that already has a parent. Items
                            // added before it stay in the menu, and animated is not set.
                            if (items.get(j).view.getParent() != null) {
                                Assertions.fail("All of the sub action items have to be independent from a parent.");
                                return;
                            }
                            // 8388659 is Gravity.TOP | Gravity.START, so the margins below act as
                            // left and top offsets.
                            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(items.get(j).width, items.get(j).height, 8388659);
                            params.setMargins(center.x - items.get(j).width / 2, center.y - items.get(j).height / 2, 0, 0);
                            menu.addView(items.get(j).view, params);
                        }
                        // The views are already added when this check runs, so a missing menu
                        // leaves them sitting at the centre with no animation and animated unset.
                        if (flag.menu == null) {
                            Assertions.warn("MenuAnimationHandler cannot animate without a valid FloatingActionMenu.");

                            return;
                        }
                        // Set before any animator starts, so a click during the animation returns
                        // early at the started check above.
                        flag.started = true;
                        // Iterates the items of flag.menu rather than the local list. Each view
                        // starts invisible at zero scale before growing to full size.
                        for (j = 0; j < ((InterstitialHelper) flag.menu).items.size(); j++) {
                            ((InterstitialHelper) flag.menu).items.get(j).view.setScaleX(0.0F);
                            ((InterstitialHelper) flag.menu).items.get(j).view.setScaleY(0.0F);
                            ((InterstitialHelper) flag.menu).items.get(j).view.setAlpha(0.0F);
                            // Translation moves the view from the centre to its arc slot by
                            // width/2 + x - center.x. Example: centre x 500, width 100 and x 300
                            // give 50 + (300 - 500) = -150, so the item's centre ends at 350.
                            PropertyValuesHolder[] pvhArray = {
                                    PropertyValuesHolder.ofFloat(View.TRANSLATION_X, ((InterstitialHelper) flag.menu).items.get(j).width / 2 + (((InterstitialHelper) flag.menu).items.get(j).x - center.x)),
                                    PropertyValuesHolder.ofFloat(View.TRANSLATION_Y, ((InterstitialHelper) flag.menu).items.get(j).height / 2 + (((InterstitialHelper) flag.menu).items.get(j).y - center.y)),

                                    PropertyValuesHolder.ofFloat(View.ROTATION, 720.0F),

                                    PropertyValuesHolder.ofFloat(View.SCALE_X, 1.0F),

                                    PropertyValuesHolder.ofFloat(View.SCALE_Y, 1.0F),

                                    PropertyValuesHolder.ofFloat(View.ALPHA, 1.0F)};

                            // Each item spins two full turns (720 degrees) while it scales up and
                            // fades in.
                            ObjectAnimator animation2 = ObjectAnimator.ofPropertyValuesHolder(((InterstitialHelper) flag.menu).items.get(j).view, pvhArray);
                            animation2.setDuration(250L);
                            // Runs 250 ms with an overshoot tension of 0.9, so the item passes its
                            // slot slightly before settling.
                            animation2.setInterpolator(new OvershootInterpolator(0.9F));

                            // Per-item end listener built with mode 1, given the flag and this
                            // item.
                            animation2.addListener(new AnimatorEndListener(flag, ((InterstitialHelper) flag.menu).items.get(j), 1));

                            if (j == 0) {
                                animation1 = animation2;
                            }

                            // The delay is 20 ms times the number of items from j onward. With
                            // three items, j 0, 1 and 2 start after 60, 40 and 20 ms, so the last
                            // item moves first and item 0 last.
                            animation2.setStartDelay(20L * (((InterstitialHelper) flag.menu).items.size() - j));
                            animation2.start();
                        }
                        // Item 0's animator starts last and all animators share 250 ms, so its end
                        // is the last of the set; the close listener runs there. This is skipped
                        // when the list is empty.
                        if (animation1 != null) {
                            animation1.addListener(new MenuCloseListener(flag, 1));
                        }
                    } else {
                        // Non-animated path: items go straight to their computed top-left margins.
                        for (int j = 0; j < items.size(); j++) {
                            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(items.get(j).width, items.get(j).height, 8388659);
                            params.setMargins(items.get(j).x, items.get(j).y, 0, 0);
                            (items.get(j)).view.setLayoutParams(params);
                            // The same params object is also passed to addView, which applies it
                            // again.
                            menu.addView((items.get(j)).view, params);
                        }
                    }
                    // Reached only when the open finished without an early return, so the next
                    // click takes the close branch.
                    menu.animated = true;
                }
                break;

            case 4:
                // Row clicks in a list; the target must be an ActionHolder.
                handleSettingsClick(v);
                break;

            case 5:
                Toolbar toolbar = (Toolbar) this.target;
                // The view is collapsed only when an expanded item exists; otherwise the click has
                // no effect.
                if (toolbar.hasExpandedActionView())
                    toolbar.collapseActionView();
                break;

            default:
                // Every kind not matched above, including 6, needs a LocationState target and
                // refreshes it.
                LocationState locationState = (LocationState) this.target;
                locationState.refresh();
                break;
        }
    }

    /**
     * Resolves the clicked row's adapter position, then either delivers a selected list item or
     * runs the settings action of that row. With no action set on the holder, the click does
     * nothing.
     */
    private void handleSettingsClick(View v) {
        ActionHolder actionHolder = (ActionHolder) this.target;


        if (actionHolder.action != null) {
            // Finds the view holder that contains the clicked view, so a click on any child of a
            // row resolves to that row.
            BaseViewHolder holder = (BaseViewHolder) actionHolder.viewFinder.findContainingViewHolder(v);
            CallbackAdapter callback = actionHolder.action;
            // Both branches below ignore a position of -1, which means the holder has no position.
            int position = holder.getPosition();

            // Any callback other than the settings menu picks an item from a list dialog
            if (callback.type != 7) {
                // Header rows are skipped. A real item is handed to the sink first and only then
                // is the dialog dismissed, so an ignored click keeps the dialog open.
                SelectionHandler selection = (SelectionHandler) callback.target;
                if (position != -1 && !selection.source.isHeader(position)) {
                    selection.sink.accept(selection.source.itemAt(position));
                    selection.dialog.dismiss();
                }
                return;
            }

            // With type 7 the target is the settings fragment, and the row's item carries an
            // action code that selects the work below.
            SettingsFragment fragment = (SettingsFragment) callback.target;
            if (position == -1) {
                return;
            }
            SettingsItem item = fragment.menuAdapter.items.get(position);

            // These four action codes do nothing on click.
            if (item.action == 0 || item.action == 5 || item.action == 9 || item.action == 15) {
                return;
            }

            Dialog dialog;
            // Action 1 and any code outside the listed cases match nothing, so the click has no
            // effect.
            switch (item.action) {
                case 2:
                    // Starts the screen and then sets a left-slide transition. The other activity
                    // cases use the same launch-then-transition pair.
                    fragment.launchActivity(new Intent(fragment.activity, ActivityCurrencyFormat.class));
                    fragment.activity.overridePendingTransition(R.anim.left_in, R.anim.left_out);
                    break;

                case 3:
                    // Preferences are read with defaults, so with nothing saved the first option
                    // in each group is checked.
                    String dateFormat = fragment.prefs.getString("date_format", "dd/mm/yyyy");
                    String timeFormat = fragment.prefs.getString("time_format", "12:00 pm");
                    String startWeekDay = fragment.prefs.getString("week_start_day", "sunday");

                    // Widgets are looked up after the dialog is inflated. The dialog helper's
                    // theme helper styles views of this same dialog by id.
                    dialog = fragment.dialogHelper.inflateDialog(R.layout.dialog_date_format, true);

                    ((ThemeHelper) fragment.dialogHelper.themeHelper).styleHeaderText(R.id.titleDialog2);
                    ((ThemeHelper) fragment.dialogHelper.themeHelper).styleHeaderText(R.id.titleDialog3);

                    fragment.dialogHelper.bindRadio(R.id.radioDate1);
                    fragment.dialogHelper.bindRadio(R.id.radioDate2);
                    fragment.dialogHelper.bindRadio(R.id.radioDate3);
                    fragment.dialogHelper.bindRadio(R.id.radioTime1);
                    fragment.dialogHelper.bindRadio(R.id.radioTime2);
                    fragment.dialogHelper.bindRadio(R.id.radioWeek1);
                    fragment.dialogHelper.bindRadio(R.id.radioWeek2);

                    RadioGroup radioGroupDate = (RadioGroup) dialog.findViewById(R.id.radioDate);
                    RadioGroup radioGroupTime = (RadioGroup) dialog.findViewById(R.id.radioTime);
                    RadioGroup radioGroupWeek = (RadioGroup) dialog.findViewById(R.id.radioWeek);
                    View buttonClose = ((ThemeHelper) fragment.dialogHelper.themeHelper).styleButton(R.id.buttonClose);

                    // Each group is checked by exact string match, so a stored value outside these
                    // choices leaves that group with nothing checked.
                    if (dateFormat.equals("dd/mm/yyyy")) {
                        radioGroupDate.check(R.id.radioDate1);
                    }
                    if (dateFormat.equals("mm/dd/yyyy")) {
                        radioGroupDate.check(R.id.radioDate2);
                    }
                    if (dateFormat.equals("yyyy/mm/dd")) {
                        radioGroupDate.check(R.id.radioDate3);
                    }
                    if (timeFormat.equals("12:00 pm")) {
                        radioGroupTime.check(R.id.radioTime1);
                    }
                    if (timeFormat.equals("24:00 hrs")) {
                        radioGroupTime.check(R.id.radioTime2);
                    }
                    if (startWeekDay.equals("sunday")) {
                        radioGroupWeek.check(R.id.radioWeek1);
                    }
                    if (startWeekDay.equals("monday")) {
                        radioGroupWeek.check(R.id.radioWeek2);
                    }

                    // Listeners are attached after the initial check calls, so restoring the
                    // stored values does not fire them. Codes 1, 2 and 3 tell the listener which
                    // group changed.
                    radioGroupDate.setOnCheckedChangeListener(new RadioChangeListener(fragment, 1));
                    radioGroupTime.setOnCheckedChangeListener(new RadioChangeListener(fragment, 2));
                    radioGroupWeek.setOnCheckedChangeListener(new RadioChangeListener(fragment, 3));
                    buttonClose.setOnClickListener(new DialogDismissListener2(dialog, 27));
                    break;

                case 4:
                    // Four switches are loaded from boolean preferences that default to true, and
                    // a fifth switch from the layout is hidden.
                    dialog = fragment.dialogHelper.inflateDialog(R.layout.dialog_transfers_config, true);
                    fragment.dialogHelper.applyTextStyle(R.id.textInfo);

                    Switch switch1 = ((ThemeHelper) fragment.dialogHelper.themeHelper).styleSwitch(R.id.switchTransfer01);
                    Switch switch2 = ((ThemeHelper) fragment.dialogHelper.themeHelper).styleSwitch(R.id.switchTransfer02);
                    Switch switch3 = ((ThemeHelper) fragment.dialogHelper.themeHelper).styleSwitch(R.id.switchTransfer03);
                    Switch switch4 = ((ThemeHelper) fragment.dialogHelper.themeHelper).styleSwitch(R.id.switchTransfer04);
                    Switch switch5 = ((ThemeHelper) fragment.dialogHelper.themeHelper).styleSwitch(R.id.switchTransfer05);

                    switch5.setVisibility(View.GONE);
                    switch1.setChecked(fragment.prefs.getBoolean("transfers_reports_by_date", true));
                    switch2.setChecked(fragment.prefs.getBoolean("transfers_reports_by_category", true));
                    switch3.setChecked(fragment.prefs.getBoolean("transfers_summaries", true));
                    switch4.setChecked(fragment.prefs.getBoolean("transfers_budgets", true));

                    // Attached after setChecked, so loading the stored values does not trigger
                    // them. Indexes 0 to 3 match the four switches in order.
                    switch1.setOnCheckedChangeListener(new TransferCheckListener(fragment, 0));
                    switch2.setOnCheckedChangeListener(new TransferCheckListener(fragment, 1));
                    switch3.setOnCheckedChangeListener(new TransferCheckListener(fragment, 2));
                    switch4.setOnCheckedChangeListener(new TransferCheckListener(fragment, 3));

                    ((ThemeHelper) fragment.dialogHelper.themeHelper).styleButton(R.id.buttonClose)
                            .setOnClickListener(new DialogDismissListener2(dialog, 25));
                    break;

                case 6:
                    dialog = fragment.dialogHelper.inflateDialog(R.layout.dialog_change_colors, true);
                    fragment.dialogHelper.applyTextStyle(R.id.textLight);
                    fragment.dialogHelper.applyTextStyle(R.id.textDark);

                    // The sixteen buttons are stored on the fragment, so listeners and helpers
                    // that receive the fragment can reach all of them.
                    fragment.lightBlack = (ImageButton) dialog.findViewById(R.id.buttonLightBlack);
                    fragment.lightBlue = (ImageButton) dialog.findViewById(R.id.buttonLightBlue);
                    fragment.lightGreen = (ImageButton) dialog.findViewById(R.id.buttonLightGreen);
                    fragment.lightPink = (ImageButton) dialog.findViewById(R.id.buttonLightPink);
                    fragment.lightPurple = (ImageButton) dialog.findViewById(R.id.buttonLightPurple);
                    fragment.lightRed = (ImageButton) dialog.findViewById(R.id.buttonLightRed);
                    fragment.lightWhite = (ImageButton) dialog.findViewById(R.id.buttonLightWhite);
                    fragment.lightYellow = (ImageButton) dialog.findViewById(R.id.buttonLightYellow);
                    fragment.darkBlack = (ImageButton) dialog.findViewById(R.id.buttonDarkBlack);
                    fragment.darkBlue = (ImageButton) dialog.findViewById(R.id.buttonDarkBlue);
                    fragment.darkGreen = (ImageButton) dialog.findViewById(R.id.buttonDarkGreen);
                    fragment.darkPink = (ImageButton) dialog.findViewById(R.id.buttonDarkPink);
                    fragment.darkPurple = (ImageButton) dialog.findViewById(R.id.buttonDarkPurple);
                    fragment.darkRed = (ImageButton) dialog.findViewById(R.id.buttonDarkRed);
                    fragment.darkWhite = (ImageButton) dialog.findViewById(R.id.buttonDarkWhite);
                    fragment.darkYellow = (ImageButton) dialog.findViewById(R.id.buttonDarkYellow);

                    View buttonCloseColors = ((ThemeHelper) fragment.dialogHelper.themeHelper).styleButton(R.id.buttonClose);
                    buttonCloseColors.setOnClickListener(new DialogDismissListener2(dialog, 24));

                    // The saved preset defaults to light_black. Only one value can be stored, so
                    // at most one button gets the selection mark.
                    String colorApp = fragment.prefs.getString("color_app", "light_black");

                    if (colorApp.equals("light_black")) {
                        SettingsFragment.markColorSelected(fragment.lightBlack, -1);
                    }
                    if (colorApp.equals("light_blue")) {
                        SettingsFragment.markColorSelected(fragment.lightBlue, -1);
                    }
                    if (colorApp.equals("light_green")) {
                        SettingsFragment.markColorSelected(fragment.lightGreen, -1);
                    }
                    if (colorApp.equals("light_pink")) {
                        // -16777216 is opaque black and -1 opaque white. The pale presets (light
                        // pink, light white, light yellow, dark white, dark yellow) get a black
                        // mark, the rest a white one.
                        int blackColor = -16777216;
                        SettingsFragment.markColorSelected(fragment.lightPink, blackColor);
                    }
                    if (colorApp.equals("light_purple")) {
                        SettingsFragment.markColorSelected(fragment.lightPurple, -1);

                    }
                    if (colorApp.equals("light_red")) {
                        SettingsFragment.markColorSelected(fragment.lightRed, -1);
                    }
                    if (colorApp.equals("light_white")) {
                        int blackColor = -16777216;
                        SettingsFragment.markColorSelected(fragment.lightWhite, blackColor);
                    }
                    if (colorApp.equals("light_yellow")) {
                        int blackColor = -16777216;
                        SettingsFragment.markColorSelected(fragment.lightYellow, blackColor);
                    }
                    if (colorApp.equals("dark_black")) {
                        SettingsFragment.markColorSelected(fragment.darkBlack, -1);
                    }
                    if (colorApp.equals("dark_blue")) {
                        SettingsFragment.markColorSelected(fragment.darkBlue, -1);
                    }
                    if (colorApp.equals("dark_green")) {
                        SettingsFragment.markColorSelected(fragment.darkGreen, -1);
                    }
                    if (colorApp.equals("dark_pink")) {
                        SettingsFragment.markColorSelected(fragment.darkPink, -1);
                    }
                    if (colorApp.equals("dark_purple")) {
                        SettingsFragment.markColorSelected(fragment.darkPurple, -1);
                    }
                    if (colorApp.equals("dark_red")) {
                        SettingsFragment.markColorSelected(fragment.darkRed, -1);
                    }
                    if (colorApp.equals("dark_white")) {
                        int blackColor = -16777216;
                        SettingsFragment.markColorSelected(fragment.darkWhite, blackColor);
                    }
                    if (colorApp.equals("dark_yellow")) {
                        int blackColor = -16777216;
                        SettingsFragment.markColorSelected(fragment.darkYellow, blackColor);
                    }

                    // Click codes: light black through dark black use 7 to 15, and dark blue
                    // through dark yellow use 0 to 6. Each listener also gets the dialog.
                    fragment.lightBlack.setOnClickListener(new SettingsDialogClickListener(fragment, dialog, 7));
                    fragment.lightBlue.setOnClickListener(new SettingsDialogClickListener(fragment, dialog, 8));
                    fragment.lightGreen.setOnClickListener(new SettingsDialogClickListener(fragment, dialog, 9));
                    fragment.lightPink.setOnClickListener(new SettingsDialogClickListener(fragment, dialog, 10));
                    fragment.lightPurple.setOnClickListener(new SettingsDialogClickListener(fragment, dialog, 11));
                    fragment.lightRed.setOnClickListener(new SettingsDialogClickListener(fragment, dialog, 12));
                    fragment.lightWhite.setOnClickListener(new SettingsDialogClickListener(fragment, dialog, 13));
                    fragment.lightYellow.setOnClickListener(new SettingsDialogClickListener(fragment, dialog, 14));
                    fragment.darkBlack.setOnClickListener(new SettingsDialogClickListener(fragment, dialog, 15));
                    fragment.darkBlue.setOnClickListener(new SettingsDialogClickListener(fragment, dialog, 0));
                    fragment.darkGreen.setOnClickListener(new SettingsDialogClickListener(fragment, dialog, 1));
                    fragment.darkPink.setOnClickListener(new SettingsDialogClickListener(fragment, dialog, 2));
                    fragment.darkPurple.setOnClickListener(new SettingsDialogClickListener(fragment, dialog, 3));
                    fragment.darkRed.setOnClickListener(new SettingsDialogClickListener(fragment, dialog, 4));
                    fragment.darkWhite.setOnClickListener(new SettingsDialogClickListener(fragment, dialog, 5));
                    fragment.darkYellow.setOnClickListener(new SettingsDialogClickListener(fragment, dialog, 6));

                    // Links each button to its preference value name, using the same names as the
                    // comparisons above.
                    fragment.bindColorButton(fragment.lightBlack, "light_black");
                    fragment.bindColorButton(fragment.lightBlue, "light_blue");
                    fragment.bindColorButton(fragment.lightGreen, "light_green");
                    fragment.bindColorButton(fragment.lightPink, "light_pink");
                    fragment.bindColorButton(fragment.lightPurple, "light_purple");
                    fragment.bindColorButton(fragment.lightRed, "light_red");
                    fragment.bindColorButton(fragment.lightWhite, "light_white");
                    fragment.bindColorButton(fragment.lightYellow, "light_yellow");
                    fragment.bindColorButton(fragment.darkBlack, "dark_black");
                    fragment.bindColorButton(fragment.darkBlue, "dark_blue");
                    fragment.bindColorButton(fragment.darkGreen, "dark_green");
                    fragment.bindColorButton(fragment.darkPink, "dark_pink");
                    fragment.bindColorButton(fragment.darkPurple, "dark_purple");
                    fragment.bindColorButton(fragment.darkRed, "dark_red");
                    fragment.bindColorButton(fragment.darkWhite, "dark_white");
                    fragment.bindColorButton(fragment.darkYellow, "dark_yellow");

                    // Each button slides in from the left, right or top, or through slideIn, over
                    // 500, 750 or 1000 ms, with the mix varied across the sixteen buttons.
                    AnimationHelper.slideInFromLeft(fragment.lightBlack, 500L);
                    AnimationHelper.slideInFromLeft(fragment.lightPurple, 750L);
                    AnimationHelper.slideInFromRight(fragment.lightPink, 1000L);
                    AnimationHelper.slideInFromRight(fragment.lightYellow, 500L);
                    AnimationHelper.slideIn(fragment.lightBlue, 750L, 0.0F, 0.0F);
                    AnimationHelper.slideIn(fragment.lightWhite, 1000L, 0.0F, 0.0F);
                    AnimationHelper.slideInFromTop(fragment.lightGreen, 500L);
                    AnimationHelper.slideInFromTop(fragment.lightRed, 750L);

                    AnimationHelper.slideInFromLeft(fragment.darkBlack, 1000L);
                    AnimationHelper.slideInFromLeft(fragment.darkPurple, 500L);
                    AnimationHelper.slideInFromRight(fragment.darkPink, 750L);
                    AnimationHelper.slideInFromRight(fragment.darkYellow, 1000L);
                    AnimationHelper.slideIn(fragment.darkBlue, 500L, 0.0F, 0.0F);
                    AnimationHelper.slideIn(fragment.darkWhite, 750L, 0.0F, 0.0F);
                    AnimationHelper.slideInFromTop(fragment.darkGreen, 1000L);
                    AnimationHelper.slideInFromTop(fragment.darkRed, 500L);
                    break;

                case 7:
                    // Both the floating-button style and the save-button style are int preferences
                    // that default to 1.
                    dialog = fragment.dialogHelper.inflateDialog(R.layout.dialog_floating_button, true);
                    fragment.themeHelper.styleHeaderText(R.id.titleDialog1);
                    fragment.themeHelper.styleHeaderText(R.id.titleDialog2);

                    fragment.dialogHelper.bindRadio(R.id.radioFloatingButton1);
                    fragment.dialogHelper.bindRadio(R.id.radioFloatingButton2);
                    fragment.dialogHelper.bindRadio(R.id.radioFloatingButton3);
                    fragment.dialogHelper.bindRadio(R.id.radioButtonSave1);
                    fragment.dialogHelper.bindRadio(R.id.radioButtonSave2);
                    fragment.dialogHelper.bindRadio(R.id.radioButtonSave3);

                    ImageView imageFloatingButton = (ImageView) dialog.findViewById(R.id.imageFloatingButton);
                    RadioGroup radioFloatingButton = (RadioGroup) dialog.findViewById(R.id.radioFloatingButton);
                    RadioGroup radioButtonSave = (RadioGroup) dialog.findViewById(R.id.radioButtonSave);
                    View buttonClose2 = ((ThemeHelper) fragment.dialogHelper.themeHelper).styleButton(R.id.buttonClose);

                    // Preview drawable of the chosen floating button style
                    int currentFloat = fragment.prefs.getInt("floating_button", 1);
                    // Values 0 to 2 pick both the preview drawable and the radio. Any other value
                    // leaves the preview as inflated and the group unchecked.
                    switch (currentFloat) {
                        case 0:
                            imageFloatingButton.setImageResource(R.drawable.fab_style_1);
                            radioFloatingButton.check(R.id.radioFloatingButton1);
                            break;

                        case 1:
                            imageFloatingButton.setImageResource(R.drawable.fab_style_2);
                            radioFloatingButton.check(R.id.radioFloatingButton2);
                            break;

                        case 2:
                            imageFloatingButton.setImageResource(R.drawable.fab_style_3);
                            radioFloatingButton.check(R.id.radioFloatingButton3);
                            break;
                    }

                    int currentSave = fragment.prefs.getInt("button_save", 1);
                    switch (currentSave) {
                        case 0:
                            radioButtonSave.check(R.id.radioButtonSave1);
                            break;

                        case 1:
                            radioButtonSave.check(R.id.radioButtonSave2);
                            break;

                        case 2:
                            radioButtonSave.check(R.id.radioButtonSave3);
                            break;
                    }

                    // The preview listener receives the image view itself. Both listeners are set
                    // after the initial checks, so restoring the saved values does not fire them.
                    radioFloatingButton.setOnCheckedChangeListener(new ImagePreviewListener(fragment, imageFloatingButton));
                    radioButtonSave.setOnCheckedChangeListener(new RadioChangeListener(fragment, 0));
                    // Close goes through the settings listener with code 16, not through the
                    // dismiss listener used by the other dialogs.
                    buttonClose2.setOnClickListener(new SettingsDialogClickListener(fragment, dialog, 16));
                    break;

                case 8:
                    // The default entry is added to items first and kept out of the sort. The
                    // remaining languages are sorted with comparator mode 13 and appended after
                    // it, so the default stays on top.
                    ArrayList<LanguageItem> items = new ArrayList<>();
                    ArrayList<LanguageItem> listLeft = new ArrayList<>();

                    fragment.addLanguage(R.string.language_default, "", items);
                    fragment.addLanguage(R.string.language_arabic, "ar", listLeft);
                    fragment.addLanguage(R.string.language_bengali, "bn", listLeft);
                    fragment.addLanguage(R.string.language_czech, "cs", listLeft);
                    fragment.addLanguage(R.string.language_filipino, "fil", listLeft);
                    fragment.addLanguage(R.string.language_greek, "el", listLeft);
                    fragment.addLanguage(R.string.language_hindi, "hi", listLeft);
                    fragment.addLanguage(R.string.language_japanese, "ja", listLeft);
                    fragment.addLanguage(R.string.language_malay, "ms", listLeft);
                    fragment.addLanguage(R.string.language_dutch, "nl", listLeft);
                    fragment.addLanguage(R.string.language_polish, "pl", listLeft);
                    fragment.addLanguage(R.string.language_thai, "th", listLeft);
                    fragment.addLanguage(R.string.language_turkish, "tr", listLeft);
                    fragment.addLanguage(R.string.language_vietnamese, "vi", listLeft);

                    fragment.addLanguage(R.string.language_catalan, "ca", listLeft);
                    fragment.addLanguage(R.string.language_german, "de", listLeft);
                    fragment.addLanguage(R.string.language_english, "en", listLeft);
                    fragment.addLanguage(R.string.language_spanish, "es", listLeft);
                    fragment.addLanguage(R.string.language_french, "fr", listLeft);
                    fragment.addLanguage(R.string.language_indonesian, "in", listLeft);
                    fragment.addLanguage(R.string.language_italian, "it", listLeft);
                    fragment.addLanguage(R.string.language_korean, "ko", listLeft);
                    fragment.addLanguage(R.string.language_portuguese, "pt", listLeft);
                    fragment.addLanguage(R.string.language_romanian, "ro", listLeft);
                    fragment.addLanguage(R.string.language_russian, "ru", listLeft);
                    fragment.addLanguage(R.string.language_ukrainian, "uk", listLeft);
                    fragment.addLanguage(R.string.language_chinese, "zh", listLeft);

                    Collections.sort(listLeft, new SortComparator(13));
                    items.addAll(listLeft);

                    String currentLanguage = fragment.prefs.getString("application_language", "");
                    // Logs the stored code under the LANGUAGE_CODE tag each time the dialog opens.
                    Log.i("LANGUAGE_CODE", "code: " + currentLanguage);

                    // Marks each entry whose code equals the stored one. All codes in the list
                    // differ, so at most one entry is selected.
                    for (LanguageItem language1 : items) {

                        if (currentLanguage.equals(language1.code)) {
                            language1.selected = true;
                        }
                    }

                    dialog = fragment.dialogHelper.inflateDialog(R.layout.dialog_listview, true);

                    ListView listView = ((ThemeHelper) fragment.dialogHelper.themeHelper).styleListView(R.id.listView);
                    listView.setAdapter(new ListAdapter2(fragment.context, items, 4));
                    // The item-click listener gets the same list and the dialog, with mode 19.
                    listView.setOnItemClickListener(new ActionItemClickListener(fragment, items, dialog, 19));
                    break;

                case 10:
                    // Uses the fragment context, rather than the activity, as the intent's
                    // context.
                    fragment.launchActivity(new Intent(fragment.context, ActivityDatabase.class));
                    fragment.activity.overridePendingTransition(R.anim.left_in, R.anim.left_out);
                    break;

                case 11:
                    // The flags go into fragment fields, which the listeners below can reach
                    // through the fragment they receive.
                    fragment.passwordEnabled = fragment.prefs.getBoolean("password_enabled", false);
                    fragment.biometricEnabled = fragment.prefs.getBoolean("password_biometric", false);

                    String currentPassword = fragment.prefs.getString("password", "");
                    String currentEmail = fragment.prefs.getString("password_email", "");

                    dialog = fragment.dialogHelper.inflateDialog(R.layout.dialog_password, true);

                    fragment.dialogHelper.applyTextStyle(R.id.text1);
                    fragment.dialogHelper.applyTextStyle(R.id.text2);
                    fragment.dialogHelper.applyTextStyle(R.id.text3);
                    fragment.dialogHelper.applyTextStyle(R.id.text4);

                    LinearLayout layoutSelector = (LinearLayout) dialog.findViewById(R.id.layoutSelector);
                    layoutSelector.setBackgroundResource(fragment.themeHelper.getButtonBorderRes());

                    TextView textEnabled = (TextView) dialog.findViewById(R.id.textEnabled);
                    // Background resource 0 clears any background the layout set on the two
                    // labels.
                    textEnabled.setBackgroundResource(0);

                    TextView textDisabled = (TextView) dialog.findViewById(R.id.textDisabled);
                    textDisabled.setBackgroundResource(0);

                    EditText editPass1 = ((ThemeHelper) fragment.dialogHelper.themeHelper).styleEditText(R.id.editPassword1);
                    EditText editPass2 = ((ThemeHelper) fragment.dialogHelper.themeHelper).styleEditText(R.id.editPassword2);
                    EditText editEmail = ((ThemeHelper) fragment.dialogHelper.themeHelper).styleEditText(R.id.editEmail);
                    Switch switchBiometric = ((ThemeHelper) fragment.dialogHelper.themeHelper).styleSwitch(R.id.switchBiometric);
                    View buttonSave = ((ThemeHelper) fragment.dialogHelper.themeHelper).styleButton(R.id.buttonSave);
                    View buttonCancel = ((ThemeHelper) fragment.dialogHelper.themeHelper).styleButton(R.id.buttonCancel);

                    // The saved password fills both the entry and the confirmation field, so they
                    // match until one is edited.
                    editPass1.setText(currentPassword);
                    editPass2.setText(currentPassword);
                    editEmail.setText(currentEmail);
                    switchBiometric.setChecked(fragment.biometricEnabled);

                    // Sets the initial enabled or disabled state from the saved flag before any
                    // listener is attached.
                    fragment.updateInputs(fragment.passwordEnabled, textEnabled, textDisabled, editPass1, editPass2, editEmail, switchBiometric);

                    // Both labels share one listener class: mode 0 for the enabled label and 1 for
                    // the disabled one, each given every input it may change.
                    textEnabled.setOnClickListener(new ToggleClickListener(fragment, textEnabled, textDisabled, editPass1, editPass2, editEmail, switchBiometric, 0));
                    textDisabled.setOnClickListener(new ToggleClickListener(fragment, textEnabled, textDisabled, editPass1, editPass2, editEmail, switchBiometric, 1));
                    switchBiometric.setOnCheckedChangeListener(new PasswordSwitchListener(fragment, switchBiometric, editPass1, editPass2));
                    // Save receives the dialog and the three text fields; cancel gets only the
                    // dialog.
                    buttonSave.setOnClickListener(new PasswordSaveListener(fragment, dialog, editPass1, editPass2, editEmail, 1));
                    buttonCancel.setOnClickListener(new DismissListener(dialog, 1));
                    break;

                case 12:
                    // ActivityDropboxSettings opens only when the license check reports the pro
                    // version. Otherwise the feature dialog for the dropbox_settings key is shown.
                    if (fragment.licenseChecker.isProVersion()) {
                        fragment.launchActivity(new Intent(fragment.activity, ActivityDropboxSettings.class));
                        fragment.activity.overridePendingTransition(R.anim.left_in, R.anim.left_out);
                        break;
                    }
                    fragment.dialogHelper.showFeatureDialog("dropbox_settings");
                    break;

                case 13:
                    // Loads the on/off flag and a time defaulting to 20:30 into fragment fields,
                    // which the switch and arrow listeners below can reach through the fragment.
                    fragment.notificationsEnabled = fragment.prefs.getBoolean("notifications_enabled", false);
                    fragment.hour = fragment.prefs.getInt("notification_hours", 20);
                    fragment.minute = fragment.prefs.getInt("notification_minutes", 30);

                    dialog = fragment.dialogHelper.inflateDialog(R.layout.dialog_notifications, true);
                    final Switch switchOnOff;
                    LinearLayout layoutHours = (LinearLayout) dialog.findViewById(R.id.layoutHours);
                    LinearLayout layoutMinutes = (LinearLayout) dialog.findViewById(R.id.layoutMinutes);

                    layoutHours.setBackgroundResource(fragment.themeHelper.getRowBackground());
                    layoutMinutes.setBackgroundResource(fragment.themeHelper.getRowBackground());

                    // The switch is looked up in the theme helper's root view, and switchOnOff is
                    // null when that view has no such id.
                    ThemeHelper themeHelper1 = (ThemeHelper) fragment.dialogHelper.themeHelper;
                    if (themeHelper1.rootView.findViewById(R.id.switchOnOff) != null) {
                        switchOnOff = (Switch) themeHelper1.rootView.findViewById(R.id.switchOnOff);
                    } else {
                        switchOnOff = null;
                    }
                    View imageHoursUp = ((ThemeHelper) fragment.dialogHelper.themeHelper).styleImageView(R.id.imageHoursUp);
                    View imageHoursDown = ((ThemeHelper) fragment.dialogHelper.themeHelper).styleImageView(R.id.imageHoursDown);
                    View imageMinutesUp = ((ThemeHelper) fragment.dialogHelper.themeHelper).styleImageView(R.id.imageMinutesUp);
                    View imageMinutesDown = ((ThemeHelper) fragment.dialogHelper.themeHelper).styleImageView(R.id.imageMinutesDown);

                    fragment.dialogHelper.applyTextStyle(R.id.textPoints);
                    fragment.dialogHelper.applyTextStyle(R.id.textHrs);

                    final TextView textHours = ((ThemeHelper) fragment.dialogHelper.themeHelper).styleSecondaryText(R.id.textHours);
                    final TextView textMinutes = ((ThemeHelper) fragment.dialogHelper.themeHelper).styleSecondaryText(R.id.textMinutes);

                    View buttonSave2 = ((ThemeHelper) fragment.dialogHelper.themeHelper).styleButton(R.id.buttonSave);
                    View buttonClose3 = ((ThemeHelper) fragment.dialogHelper.themeHelper).styleButton(R.id.buttonClose);

                    // The edit-text colour shows the time as active and the secondary colour as
                    // inactive; the switch listener receives both.
                    final int primaryColor = fragment.themeHelper.getEditTextColor();
                    final int secondaryColor = fragment.themeHelper.getTextColorSecondary();

                    // The initial colour follows the saved on/off flag.
                    if (fragment.notificationsEnabled) {
                        textHours.setTextColor(primaryColor);
                        textMinutes.setTextColor(primaryColor);
                    } else {
                        textHours.setTextColor(secondaryColor);
                        textMinutes.setTextColor(secondaryColor);
                    }

                    switchOnOff.setChecked(fragment.notificationsEnabled);
                    textHours.setText(ExpenseUtils.padTwoDigits(fragment.hour));
                    textMinutes.setText(ExpenseUtils.padTwoDigits(fragment.minute));

                    switchOnOff.setOnCheckedChangeListener(new NotificationSwitchListener(fragment, textHours, primaryColor, textMinutes, secondaryColor));
                    // Arrow listeners: codes 0 and 1 act on the hours text, 2 and 3 on the minutes
                    // text.
                    imageHoursUp.setOnClickListener(new TimePickerClickListener(fragment, textHours, 0));
                    imageHoursDown.setOnClickListener(new TimePickerClickListener(fragment, textHours, 1));
                    imageMinutesUp.setOnClickListener(new TimePickerClickListener(fragment, textMinutes, 2));
                    imageMinutesDown.setOnClickListener(new TimePickerClickListener(fragment, textMinutes, 3));
                    // Save uses settings listener code 17; close uses the dismiss listener.
                    buttonSave2.setOnClickListener(new SettingsDialogClickListener(fragment, dialog, 17));
                    buttonClose3.setOnClickListener(new DialogDismissListener2(dialog, 26));
                    break;

                case 14:
                    fragment.launchActivity(new Intent(fragment.activity, ActivityDailyExpenses4.class));
                    fragment.activity.overridePendingTransition(R.anim.left_in, R.anim.left_out);
                    break;

                case 16:
                    // Outside tablet landscape mode the contact screen opens as an activity. In
                    // tablet landscape the same page is shown inside a dialog.
                    if (!fragment.expenseUtils.isTabletLandscape()) {
                        fragment.launchActivity(new Intent(fragment.context, ActivityContact.class));
                        fragment.activity.overridePendingTransition(R.anim.left_in, R.anim.left_out);
                        break;
                    }
                    dialog = fragment.dialogHelper.inflateDialog(R.layout.dialog_for_tablet, false);

                    TextView textTitle = ((ThemeHelper) fragment.dialogHelper.themeHelper).styleHeaderText(R.id.titleDialog);
                    ViewGroup frameContainer = (ViewGroup) dialog.findViewById(R.id.frameContainer);
                    // With a non-null root, inflate attaches the page to frameContainer and
                    // returns that container, so pageHelper works on views under it.
                    View inflate = fragment.activity.getLayoutInflater().inflate(R.layout.fragment_development, frameContainer);
                    ThemeHelper pageHelper = new ThemeHelper(fragment.context, inflate);

                    pageHelper.styleMinorText(R.id.text1);
                    pageHelper.styleMinorText(R.id.text2);
                    pageHelper.styleMinorText(R.id.text3);

                    View buttonFAQ = pageHelper.styleButton(R.id.buttonFAQ);
                    View buttonSuggestions = pageHelper.styleButton(R.id.buttonSuggestions);
                    View buttonTranslations = pageHelper.styleButton(R.id.buttonTranslations);

                    textTitle.setText(R.string.title_contact);
                    pageHelper.styleRecyclerView();

                    // Fills the contributions list with nine string resources as plain labels,
                    // using adapter mode 2.
                    ListView listView2 = pageHelper.styleListView(R.id.listContributions);

                    ArrayList<ItemLabel> items1 = new ArrayList<>();
                    items1.add(new ItemLabel(fragment.context.getString(R.string.contact_collaborators)));
                    items1.add(new ItemLabel(fragment.context.getString(R.string.contact_translation_01)));
                    items1.add(new ItemLabel(fragment.context.getString(R.string.contact_translation_02)));
                    items1.add(new ItemLabel(fragment.context.getString(R.string.contact_translation_03)));
                    items1.add(new ItemLabel(fragment.context.getString(R.string.contact_translation_04)));
                    items1.add(new ItemLabel(fragment.context.getString(R.string.contact_translation_05)));
                    items1.add(new ItemLabel(fragment.context.getString(R.string.contact_translation_06)));
                    items1.add(new ItemLabel(fragment.context.getString(R.string.contact_translation_07)));
                    items1.add(new ItemLabel(fragment.context.getString(R.string.contact_translation_08)));

                    listView2.setAdapter(new ListAdapter2(fragment.context, items1, 2));

                    // Contact button codes: suggestions 0, translations 1, FAQ 2.
                    buttonFAQ.setOnClickListener(new ContactClickListener(fragment, 2));
                    buttonSuggestions.setOnClickListener(new ContactClickListener(fragment, 0));
                    buttonTranslations.setOnClickListener(new ContactClickListener(fragment, 1));

                    // The OK button belongs to the dialog layout rather than the inflated page, so
                    // it is styled through the dialog helper.
                    View buttonOk4 = ((ThemeHelper) fragment.dialogHelper.themeHelper).styleButton(R.id.buttonOk);
                    buttonOk4.setOnClickListener(new DialogDismissListener2(dialog, 23));
                    break;

                case 17:
                    // The purchase screen gets a license_source extra of settings, and it slides
                    // up from the bottom instead of in from the left.
                    fragment.launchActivity(new Intent(fragment.context, ActivityLicensePurchase.class)
                            .putExtra("license_source", "settings"));

                    fragment.activity.overridePendingTransition(R.anim.bottom_in, R.anim.fade_out);
                    break;

                case 18:
                    dialog = fragment.dialogHelper.inflateDialog(R.layout.dialog_rate_app, true);

                    // Jiggles the heart image as the dialog opens.
                    AnimationHelper.jiggle(dialog.findViewById(R.id.imageHeart));
                    fragment.dialogHelper.applyTextStyle(R.id.text1);
                    fragment.dialogHelper.applyTextStyle(R.id.text2);

                    View buttonOk5 = ((ThemeHelper) fragment.dialogHelper.themeHelper).styleButton(R.id.buttonOk);
                    View buttonCancel2 = ((ThemeHelper) fragment.dialogHelper.themeHelper).styleButton(R.id.buttonCancel);

                    // OK goes to settings listener code 18; cancel only dismisses.
                    buttonOk5.setOnClickListener(new SettingsDialogClickListener(fragment, dialog, 18));
                    buttonCancel2.setOnClickListener(new DialogDismissListener2(dialog, 28));
                    break;

                case 19:
                    // This context comes from the dialog helper and serves both the pro check and
                    // the edition string.
                    Context dialogContext = (Context) fragment.dialogHelper.context;
                    dialog = fragment.dialogHelper.inflateDialog(R.layout.dialog_about, true);

                    ImageView imageAbout = (ImageView) dialog.findViewById(R.id.imageAbout);
                    ImageView imagePro = (ImageView) dialog.findViewById(R.id.imagePro);
                    ImageView imageLogo = (ImageView) dialog.findViewById(R.id.imageLogo);

                    TextView textAppName = ((ThemeHelper) fragment.dialogHelper.themeHelper).styleSecondaryText(R.id.textAppName);
                    TextView textVersion = ((ThemeHelper) fragment.dialogHelper.themeHelper).styleSecondaryText(R.id.textVersion);
                    View textWeb = ((ThemeHelper) fragment.dialogHelper.themeHelper).styleSecondaryText(R.id.textWebSite);

                    View buttonOk = ((ThemeHelper) fragment.dialogHelper.themeHelper).styleButton(R.id.buttonOk);
                    fragment.dialogHelper.applyTextStyle(R.id.text1);
                    fragment.dialogHelper.applyTextStyle(R.id.text2);
                    fragment.dialogHelper.applyTextStyle(R.id.text3);
                    fragment.dialogHelper.applyTextStyle(R.id.text4);
                    fragment.dialogHelper.applyTextStyle(R.id.text5);

                    ThemeHelper themeHelper = (ThemeHelper) fragment.dialogHelper.themeHelper;
                    // Dark themes swap in the white logo; light themes keep the layout's image.
                    if (themeHelper.isDarkTheme()) {
                        imageLogo.setImageResource(R.drawable.encodemx_white);
                    }

                    imageAbout.setOnClickListener(new AboutClickListener(fragment.dialogHelper, 2));
                    // The pro badge starts hidden. The task posted after 500 ms, matching the 500
                    // ms rotation of the about image, receives the pro flag and the badge view.
                    imagePro.setVisibility(View.GONE);
                    ContextHelper contextHelper = new ContextHelper(dialogContext);
                    boolean isPro = contextHelper.isProVersion();

                    imageAbout.animate().rotation(360.0F).setDuration(500L).start();
                    (new Handler(Looper.getMainLooper())).postDelayed(new ViewActionTask(isPro, imagePro), 500L);

                    // The version label is the version name, a dash, then the professional or free
                    // string depending on the license.
                    String version = ((ExpenseUtils) fragment.dialogHelper.expenseUtils).getVersionName() + " - " + dialogContext.getString(isPro ? R.string.professional : R.string.free);

                    textAppName.setText(R.string.app_folder_old);
                    textVersion.setText(version);
                    // About click listener codes: 0 for the web text, 1 for the logo, 2 for the
                    // about image.
                    textWeb.setOnClickListener(new AboutClickListener(fragment.dialogHelper, 0));
                    imageLogo.setOnClickListener(new AboutClickListener(fragment.dialogHelper, 1));
                    buttonOk.setOnClickListener(new DialogDismissListener(dialog, 18));
                    break;

                case 20:
                    // Actions 20, 21 and 22 each open a fixed web page through the fragment.
                    fragment.openUrl("https://vendor.example/daily-expenses-3?section=menu");
                    break;

                case 21:
                    fragment.openUrl("https://vendor.example/notice-of-privacy/");
                    break;

                case 22:
                    fragment.openUrl("https://vendor.example/terms-and-conditions/");
                    break;

                case 23:
                    // Action 23 opens the news screen with the left-slide transition.
                    fragment.launchActivity(new Intent(fragment.activity, ActivityNews.class));
                    fragment.activity.overridePendingTransition(R.anim.left_in, R.anim.left_out);
                    break;
            }
        }
    }
}
