/*
 * Builds the settings screen and reacts to choices made in it. onAttach keeps the host, which must
 * be an ActivityMain, and onCreateView then builds the helpers from that context, reads the saved
 * reminder time and fills the list through MenuAdapter. Row clicks reach ClickActionHandler
 * through the ActionHolder wrapping the list. applyTheme holds a colour choice back behind a
 * rewarded ad for free users, and otherwise saves it and restyles the screen. onAttach must run
 * before onCreateView, since every helper is built from the context it stores.
 */
package unnamed;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import mic.app.gastosdiarios.R;
import mic.app.gastosdiarios.activities.ActivityMain;

/**
 * Drawer item 14: the settings list. Each row carries an action code that
 * ClickActionHandler.handleSettingsClick switches on; rows with no icon are section headers.
 * Several fields are other names for the same helper, as the listeners that read them expect.
 */
public class SettingsFragment extends BaseFragment {
    public Context context;
    public Activity activity;
    public ActivityMain mainActivity;
    public View rootView;
    public SharedPreferences prefs;
    public SharedPreferences preferences;
    public ExpenseUtils expenseUtils;
    public ExpenseUtils appInfo;
    public ExpenseUtils database;
    public DialogHelper dialogHelper;
    public DialogHelper dialogFactory;
    public ThemeHelper theme;
    public ThemeHelper themeHelper;
    public ThemeHelper themeColors;
    public ContextHelper licenseHelper;
    public ContextHelper licenseChecker;
    public ObjectHolder analytics;
    public MenuAdapter menuAdapter;
    public MenuAdapter adapter;
    public SettingsFragment actions;
    public int textColor;
    public boolean passwordEnabled;
    public boolean biometricEnabled;
    public boolean notificationsEnabled;
    public int hour;
    public int minute;
    public ImageButton lightBlack, lightBlue, lightGreen, lightPink, lightPurple, lightRed, lightWhite, lightYellow;
    public ImageButton darkBlack, darkBlue, darkGreen, darkPink, darkPurple, darkRed, darkWhite, darkYellow;

    @Override
    public final void onAttach(Context context) {
        // The host is kept three ways; a host that is not an ActivityMain throws
        // ClassCastException here, before any view exists.
        super.onAttach(context);
        this.context = context;
        this.activity = (Activity) context;
        this.mainActivity = (ActivityMain) context;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        // Relies on onAttach having set context; the helpers are built again each time the view is
        // created, so a recreated view gets fresh ones.
        rootView = inflater.inflate(R.layout.fragment_settings, container, false);
        expenseUtils = new ExpenseUtils(context, 24);
        appInfo = expenseUtils;
        database = expenseUtils;
        // Every preference read and write in this fragment goes through this one store.
        prefs = expenseUtils.getStorePreferences();
        preferences = prefs;
        dialogHelper = new DialogHelper(context);
        dialogFactory = dialogHelper;
        theme = new ThemeHelper(context, rootView);
        themeHelper = theme;
        themeColors = theme;
        licenseHelper = new ContextHelper(context);
        licenseChecker = licenseHelper;
        analytics = new ObjectHolder(context, 12);
        actions = this;
        // Cached once per view; onBindViewHolder colours every non-header title with it.
        textColor = theme.getTextColorPrimary();
        // With nothing saved, the reminder time defaults to 20:30.
        hour = prefs.getInt("notification_hours", 20);
        minute = prefs.getInt("notification_minutes", 30);

        ((TextView) rootView.findViewById(R.id.textTitle)).setText(R.string.title_settings);
        ((TextView) rootView.findViewById(R.id.textAppName)).setText(R.string.app_name);
        ((TextView) rootView.findViewById(R.id.textAppVersion)).setText(appInfo.getVersionName() + " - "
                + context.getString(licenseHelper.isProVersion() ? R.string.professional : R.string.free));

        RecyclerView list = rootView.findViewById(R.id.recyclerView);
        list.setLayoutManager(new LinearLayoutManager(context));
        // The adapter builds its rows in its own constructor, so the list already has data when
        // setAdapter runs.
        menuAdapter = new MenuAdapter(this, new ActionHolder(list, new CallbackAdapter(this, 7)));
        adapter = menuAdapter;
        list.setAdapter(menuAdapter);
        return rootView;
    }

    /**
     * Saves the chosen colour scheme and restyles the main screen and this list on the UI thread.
     * A free user keeps the default scheme; another one is earned for 7 days with a rewarded ad
     * (MultiTask kind 14 stores it, ThemeActivityTracker ends it).
     */
    public final void applyTheme(String colorApp) {
        // A saved rewarded scheme counts only while its expiry, in epoch milliseconds, is still
        // ahead; with no expiry saved the 0 default is always past. Example: saved scheme equals
        // colorApp and expiry is now plus one day, so earned is true.
        boolean earned = colorApp.equals(prefs.getString("rewarded_theme_selected", ""))
                && prefs.getLong("rewarded_theme_until", 0L) > System.currentTimeMillis();
        // Pro users, the default scheme and a still-earned scheme go straight to saving; a free
        // user picking any other scheme gets the ad offer instead.
        if (!licenseChecker.isProVersion() && !colorApp.equals(ThemeHelper.defaultStyle) && !earned) {
            new RewardedAccess(context, new ServiceRegistry()).showDialog(mainActivity, new DispatchRunnable2(this, 2),
                    false, context.getString(R.string.rewarded_theme_offer), R.string.rewarded_theme_timing,
                    R.string.rewarded_theme_scope, R.string.id_admob_rewarded_theme, "rewarded_theme",
                    new MultiTask(14, new ThemeSettings(prefs), colorApp));
            // Nothing is saved on this path, so the screen keeps its current scheme.
            return;
        }
        // apply() writes to disk in the background, but the in-memory preferences already hold the
        // new value when the restyle runs.
        prefs.edit().putString("color_app", colorApp).apply();
        // Posted to the main looper so the restyle always runs on the UI thread, whichever thread
        // called applyTheme.
        new Handler(Looper.getMainLooper()).post(new DispatchRunnable2(this, 2));
        menuAdapter.refresh();
    }

    /** Marks the swatch of the scheme in use with a check drawn in the given colour. */
    public static void markColorSelected(ImageButton button, int color) {
        // Sets the check on this swatch only; other swatches keep whatever image they already
        // show.
        button.setImageResource(R.drawable.ic_check);
        ThemeHelper.tintImage(button, color);
    }

    /** Names a swatch after the scheme it stands for; the layout gives it its colour. */
    public final void bindColorButton(ImageButton button, String colorApp) {
        // Only the accessibility description changes here; no listener or colour is set.
        button.setContentDescription(colorApp);
    }

    /** Shows the password section as on or off and enables its inputs to match. */
    public final void updateInputs(boolean enabled, TextView textEnabled, TextView textDisabled, EditText password1,
                                   EditText password2, EditText email, Switch biometric) {
        // Stored in the field as well as shown, so the chosen state outlives these views.
        passwordEnabled = enabled;
        // Exactly one of the two labels gets the filled background; resource 0 removes it from the
        // other.
        textEnabled.setBackgroundResource(enabled ? themeHelper.getButtonFilledRes() : 0);
        textDisabled.setBackgroundResource(enabled ? 0 : themeHelper.getButtonFilledRes());
        // The chosen side is filled with the accent, so its text is white as on other filled buttons.
        int white = themeHelper.resolveColor(R.color.white);
        textEnabled.setTextColor(enabled ? white : themeHelper.getTextColorSecondary());
        textDisabled.setTextColor(enabled ? themeHelper.getTextColorSecondary() : white);
        // The inputs follow the same flag, so with the password off nothing can be typed or
        // toggled.
        password1.setEnabled(enabled);
        password2.setEnabled(enabled);
        email.setEnabled(enabled);
        biometric.setEnabled(enabled);
    }

    public final void openUrl(String url) {
        try {
            // ACTION_VIEW lets the system pick an app for the URL; with none installed the error
            // dialog appears instead of a crash.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException e) {
            dialogHelper.showMessage(R.string.message_error_try_again, R.layout.dialog_attention, "");
        }
    }

    public final void addLanguage(int nameRes, String code, ArrayList<LanguageItem> list) {
        // The display name is resolved now, in the current locale, and stored with its resource id
        // and language code.
        list.add(new LanguageItem(nameRes, code, context.getString(nameRes)));
    }

    /** Any option without its own handling brings the list back up to date. */
    public final void handleOtherOption() {
        // Rebuilds every row, so titles pick up changes such as a new language.
        menuAdapter.refresh();
    }

    /** The settings rows, rebuilt by refresh() so titles follow a language change. */
    public static final class MenuAdapter extends RecyclerView.Adapter<BaseViewHolder> {
        public final SettingsFragment owner;
        public final ActionHolder actionHolder;
        /**
         * Rows in display order; an index here is the adapter position.
         */
        public final ArrayList<SettingsItem> items = new ArrayList<>();

        public MenuAdapter(SettingsFragment owner, ActionHolder actionHolder) {
            this.owner = owner;
            this.actionHolder = actionHolder;
            // Filled in the constructor so the adapter is never empty when first attached.
            refresh();
        }

        public void refresh() {
            // Cleared first so repeated refreshes do not add the rows twice.
            items.clear();
            // Action codes run 0 and then 2 to 23 in order; the rows with icon 0, codes 0, 5, 9
            // and 15, start each section.
            items.add(new SettingsItem(0, 0, R.string.settings_general));
            items.add(new SettingsItem(2, R.drawable.ic_coins, R.string.settings_currency_format));
            items.add(new SettingsItem(3, R.drawable.ic_calendar, R.string.settings_date_format));
            items.add(new SettingsItem(4, R.drawable.ic_list, R.string.settings_transfers));
            items.add(new SettingsItem(5, 0, R.string.settings_appearance));
            items.add(new SettingsItem(6, R.drawable.circle_shape_01, R.string.settings_colors));
            items.add(new SettingsItem(7, R.drawable.ic_add_records, R.string.settings_floating_button));
            items.add(new SettingsItem(8, R.drawable.ic_gears, R.string.settings_language));
            items.add(new SettingsItem(9, 0, R.string.settings_data));
            items.add(new SettingsItem(10, R.drawable.ic_list, R.string.settings_database));
            items.add(new SettingsItem(11, R.drawable.ic_account, R.string.settings_password));
            items.add(new SettingsItem(12, R.drawable.ic_card, R.string.settings_dropbox));
            items.add(new SettingsItem(13, R.drawable.ic_calendar, R.string.settings_notifications));
            items.add(new SettingsItem(14, R.drawable.ic_card, R.string.settings_google_drive));
            items.add(new SettingsItem(15, 0, R.string.settings_about));
            items.add(new SettingsItem(16, R.drawable.ic_account, R.string.settings_contact));
            items.add(new SettingsItem(17, R.drawable.ic_card, R.string.settings_license));
            items.add(new SettingsItem(18, R.drawable.ic_trend, R.string.settings_rate));
            items.add(new SettingsItem(19, R.drawable.ic_home, R.string.settings_about_app));
            items.add(new SettingsItem(20, R.drawable.ic_home, R.string.settings_web_site));
            items.add(new SettingsItem(21, R.drawable.ic_list, R.string.settings_privacy));
            items.add(new SettingsItem(22, R.drawable.ic_list, R.string.settings_terms));
            items.add(new SettingsItem(23, R.drawable.ic_list, R.string.settings_news_title));
            // Tells the list that every row may have changed, which rebinds and redraws all of
            // them.
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        @Override
        public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View row = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_settings, parent, false);
            // The listener is created once per row view and stays with it when the view is
            // recycled for another position.
            row.setOnClickListener(new ClickActionHandler(actionHolder, 4));
            return new BaseViewHolder(row) { };
        }

        @Override
        public void onBindViewHolder(BaseViewHolder holder, int position) {
            SettingsItem item = items.get(position);
            TextView title = holder.itemView.findViewById(R.id.textTitle);
            ImageView icon = holder.itemView.findViewById(R.id.imageIcon);
            title.setText(item.title);
            // Each property set in one branch is also set in the other, since a recycled row may
            // have shown the other kind of row before.
            if (item.isHeader()) {
                icon.setVisibility(View.GONE);
                // Headers stand out with the highlight colour and no icon.
                title.setTextColor(owner.themeHelper.getHighlightColor());
            } else {
                icon.setVisibility(View.VISIBLE);
                icon.setImageResource(item.icon);
                // Icons take the theme's icon colour, so they follow the scheme in use.
                ThemeHelper.tintImage(icon, owner.themeHelper.getIconColor());
                title.setTextColor(owner.textColor);
            }
        }
    }
}
