/*
 * The main screen of the expense app: onCreate styles the window, runs one-time preference and
 * database upgrades, seeds default data, builds the toolbar, the drawer and a floating add button,
 * then opens the home screen. Drawer taps go through selectDrawerItem, which hides every toolbar
 * action, shows those the chosen screen needs and swaps in its fragment or starts another
 * activity. Many views are held in static fields that setupToolbar and setupFloatingButton assign
 * again each time the layout is rebuilt. The update launcher is driven from onResume, onPause,
 * onStop and onActivityResult. License state is shown in the drawer header by updateProStatus,
 * which redraws only when the state or its label changes.
 */
package mic.app.gastosdiarios.activities;

import android.app.Dialog;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.gms.tasks.Task;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Locale;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import mic.app.gastosdiarios.MainApplication;
import mic.app.gastosdiarios.R;

import unnamed.UpdateCheckListener;
import unnamed.WidgetUpdater;
import unnamed.DatabaseHelper;
import unnamed.DropboxBackupManager;
import unnamed.ShareFileHelper;
import unnamed.CardViewsState;
import unnamed.BaseActivity;
import unnamed.TaskCallback;
import unnamed.ActivityBinding;
import unnamed.ViewRegistry;
import unnamed.AppUpdateFlowHandler;
import unnamed.JsonRequest;
import unnamed.InsetType;
import unnamed.Errors;
import unnamed.UpdateLauncher;
import unnamed.RequestEmailService;
import unnamed.ReportsByCategoryFragment;
import unnamed.InstanceProvider;
import unnamed.TaskBuilder;
import unnamed.CallbackAdapter;
import unnamed.BarStyle;
import unnamed.UpdateViewModel;
import unnamed.ViewTourConfig;
import unnamed.SettingsHolder;
import unnamed.UiHandler;
import unnamed.FloatingButton;
import unnamed.FlagHolder;
import unnamed.ContextRunnable;
import unnamed.InsetsControllerLegacy;
import unnamed.CardViewsTouchHelper;
import unnamed.FloatingMenuBuilder;
import androidx.fragment.app.Fragment;
import unnamed.ObjectHolder;
import unnamed.InsetsControllerApi26;
import unnamed.RewardedActionHint;
import unnamed.NightModeDetector;
import unnamed.DialogDismissListener;
import unnamed.InterstitialHelper;
import unnamed.BillingSession;
import unnamed.ReportsByDateFragment;
import unnamed.InsetsControllerApi30;
import unnamed.MainActivityTask;
import unnamed.MainCompanion;
import unnamed.InsetsControllerApi35;
import unnamed.WindowApi29Helper;
import unnamed.ThemeActivityTracker;
import unnamed.ThemeHelper;
import unnamed.ServiceRegistry;
import unnamed.DrawerAdapter;
import unnamed.LocaleManager;
import unnamed.LocationRequestCallback;
import unnamed.DispatchFunction;
import unnamed.TextBuilder;
import unnamed.DrawerSelectionTask;
import androidx.fragment.app.FragmentManager;
import unnamed.ViewPaddingState;
import unnamed.FabItemButton;
import unnamed.ScrimColors;
import unnamed.NotificationChannels;
import unnamed.PreferenceListener;
import unnamed.AttachStateListener;
import unnamed.TourConfig;
import unnamed.EdgeToEdgeStylerBase;
import unnamed.TourPresenter;
import unnamed.CityPreferenceSaver;
import unnamed.TaskRunnable6;
import unnamed.RewardedAccess;
import unnamed.WindowInsetsHelper;
import unnamed.AnalyticsLogger;
import unnamed.ResultUtils;
import unnamed.EdgeToEdgeStylerApi26;
import unnamed.MainDialogClickListener;
import unnamed.ViewSetup;
import unnamed.ActivityMainClickListener;
import unnamed.ActionBarHelper;
import unnamed.PlayServicesClient;
import unnamed.EdgeToEdgeStylerApi29;
import unnamed.DatabaseResultListener;
import unnamed.DrawerToggle;
import unnamed.StoreConnectionListener;
import unnamed.AccountsFragment;
import unnamed.PaintStyle;
import unnamed.ViewCompatHelper;
import unnamed.CategoryList;
import unnamed.ActivityCallback;
import unnamed.ExpenseUtils;
import unnamed.EdgeToEdgeStyler;
import unnamed.TourAction;
import unnamed.DialogHelper;
import unnamed.BudgetsFragment;
import unnamed.FlagBuilder;
import unnamed.BannerOffsetListener;
import unnamed.DrawerItemClickListener;
import unnamed.MovementListFragment;
import unnamed.StringUtils2;
import unnamed.FrequentRecordsFragment;
import unnamed.ClientOption;
import unnamed.ErrorReporter2;
import unnamed.ClientBuilder;
import unnamed.ClientListener;
import unnamed.AppContextWrapper;
import unnamed.FragmentTransactionHelper;
import unnamed.AdBannerHelper;
import unnamed.StoreClient;
import unnamed.EdgeToEdgeHelper;
import unnamed.ContextHelper;
import unnamed.BillingLicenseUtils;
import unnamed.XlsReportWriter;
import unnamed.MultiPurposeDelegate;
import unnamed.HomeFragment;
import unnamed.DrawerItem;
import unnamed.StateTracker;
import unnamed.CalendarFragment;
import unnamed.SettingsFragment;
import unnamed.IntPrefs;

public class ActivityMain extends BaseActivity {
    public static final MainCompanion COMPANION = new MainCompanion();

    /**
     * These static view fields are shared by every instance and by code outside the activity; they
     * point at whichever layout was inflated last, because setupToolbar and setupFloatingButton
     * reassign them each time onConfigurationChanged rebuilds the content view.
     */
    public static Toolbar toolbar;
    /**
     * Menu that fans the three coloured items out from the floating button; its animated flag is
     * read as "menu is open", and hideFloatingButton, selectDrawerItem and onResume all check it
     * before closing the menu or changing the button's visibility.
     */
    public static InterstitialHelper fabMenu;
    public static FloatingButton floatingButton;
    public static TextView categoriesSpinnerText;
    public static ImageButton
            addButton,
            accountButton,
            transferButton,
            scheduledButton,
            configButton,
            saveButton,
            addCategoriesButton,
            searchButton,
            shareButton,
            menuButton,
            dateButton;
    public static EditText searchEditText;
    public static ImageView cancelSearchImage;
    public static ImageView cancelFilterImage;
    public static FabItemButton purpleFab;
    public static FabItemButton greenFab;
    public static FabItemButton redFab;
    public static CardViewsState appHelper;
    /**
     * True while the drawer must stay locked open beside the content; set from isTabletLandscape
     * at start, from the orientation in onConfigurationChanged, and forced true by setupDrawer in
     * tablet landscape.
     */
    public boolean lockDrawer;
    public boolean isTabletLayout;
    public String versionLabel = "";
    public TextView titleText;
    public SharedPreferences preferences;
    public ThemeHelper theme;
    public DialogHelper dialogs;
    public ExpenseUtils settings;
    public ArrayList drawerItems;
    public DrawerAdapter drawerAdapter;
    public DrawerToggle drawerToggle;
    public DrawerLayout drawerLayout;
    public ListView drawerList;
    public RelativeLayout drawerContainer;
    public LinearLayout landscapeLayout;
    public Button getItButton;
    /**
     * Index in drawerItems of the selected screen; onConfigurationChanged passes it back to
     * selectDrawerItem so a rebuilt tablet layout reopens the same screen, and onResume resets the
     * title only when it is 1.
     */
    public int currentPosition;
    public RelativeLayout searchLayout;
    public RelativeLayout categoriesLayout;
    public TextView filterText;
    /**
     * Whether the current screen wants the floating add button; selectDrawerItem clears it and
     * sets it again only for home, movements and calendar, and updateFloatingButtonVisibility
     * shows the button only while it is true.
     */
    public boolean floatingButtonEnabled = true;
    /**
     * Last license state and label that updateProStatus drew into the drawer header; null means
     * the header has not been drawn for the current views, which setupDrawer forces after it
     * rebuilds the drawer.
     */
    public Boolean lastIsPro;
    public String lastLicenseLabel;
    public RewardedAccess dialogLauncher;
    public AdBannerHelper adController = null;
    public boolean isResumed;
    public UpdateLauncher updateManager;
    public boolean isBannerHidden = false;
    /**
     * Set after the first onResume, so checkLicense runs again on later resumes without its
     * dialog; the first check, which may show the dialog, runs in onCreate.
     */
    public boolean hasResumed;
    /**
     * Registered on the store preferences at the end of onCreate and unregistered in onDestroy; it
     * is final so both calls use the same listener object.
     */
    public final PreferenceListener preferenceListener = new PreferenceListener(this, 0);
    public DatabaseHelper database;
    /**
     * Created lazily by getAppState; onCreate calls getAppState before selectDrawerItem, which
     * then reads this field directly, so that order must be kept.
     */
    public XlsReportWriter appState;
    public ObjectHolder analytics;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Status bar style gets zero scrims while the navigation bar gets the light and dark scrim
        // colours; both use the same night-mode check, which is evaluated twice on the decor
        // view's resources before the styler is applied.
        int lightScrim = ScrimColors.lightScrim;
        NightModeDetector nightCheck = NightModeDetector.INSTANCE;
        BarStyle statusBarStyle = new BarStyle(0, 0, nightCheck);
        int darkScrim = ScrimColors.darkScrim;
        BarStyle navBarStyle = new BarStyle(lightScrim, darkScrim, nightCheck);
        View rootView = getWindow().getDecorView();
        Resources resources = rootView.getResources();
        boolean isDarkNightMode = nightCheck.invoke(resources).booleanValue();
        Resources resources2 = rootView.getResources();
        boolean isDarkNightMode2 = nightCheck.invoke(resources2).booleanValue();
        EdgeToEdgeStyler impl;
        // The styler is picked by platform level, newest first: API 29 and above, API 26 to 28, or
        // the base version, all applied with the same styles, window and night-mode flags.
        if (Build.VERSION.SDK_INT >= 29) {
            impl = new EdgeToEdgeStylerApi29();
        } else if (Build.VERSION.SDK_INT >= 26) {
            impl = new EdgeToEdgeStylerApi26();
        } else {
            impl = new EdgeToEdgeStylerBase();
        }
        Window window = getWindow();
        impl.apply(statusBarStyle, navBarStyle, window, rootView, isDarkNightMode, isDarkNightMode2);
        if (Build.VERSION.SDK_INT >= 29) {
            WindowApi29Helper.apply(getWindow());
        }
        // The content view must exist before the helpers below are made, since ThemeHelper takes
        // android.R.id.content and the floating button and insets code look up views from this
        // layout.
        setContentView(R.layout.activity_main);
        EdgeToEdgeHelper.enable(this, new MainActivityTask(this, 4));
        settings = new ExpenseUtils(this, 24);
        preferences = settings.getStorePreferences();
        theme = new ThemeHelper(this, findViewById(android.R.id.content));
        dialogs = new DialogHelper(this);
        isTabletLayout = settings.isTablet();
        lockDrawer = settings.isTabletLandscape();
        analytics = new ObjectHolder(this, 12);
        appHelper = new CardViewsState(this);
        updateManager = new UpdateLauncher(this);
        // The floating button is built before the toolbar and drawer; it ends hidden, and
        // selectDrawerItem(1) later decides whether to show it.
        setupFloatingButton();
        WindowInsetsHelper.applyInsets(this);
        getAppState().refreshUi();
        adController = new AdBannerHelper(this);
        ActivityCallback activityCallback = new ActivityCallback(this, 9);
        // The Play services client comes from the settings holder's provider; its task callback
        // and the task built below are wired so success goes through a dispatch function and
        // failure straight to the callback.
        PlayServicesClient client = (PlayServicesClient) ((InstanceProvider) SettingsHolder.of(this).provider).zzb();
        TaskCallback taskCallback = new TaskCallback(7, client, activityCallback);

        Task task = new TaskBuilder(this, 1).build();
        DispatchFunction dispatchFunction = new DispatchFunction(taskCallback, 13);
        task.addOnSuccessListener(new DatabaseResultListener(dispatchFunction, 10)).addOnFailureListener(new DatabaseResultListener(taskCallback, 11));
        Log.i("ACTIVITY_MAIN", "RequestLocation()");
        // An empty country code means no location lookup has stored one yet, so a JSON request is
        // queued whose success and error both go to a callback around CityPreferenceSaver; if the
        // application instance is null the request is built but never queued.
        String string = preferences.getString("user_country_code", "");
        if (string.isEmpty()) {
            CityPreferenceSaver cityPreferenceSaver = new CityPreferenceSaver(this);
            Log.i("REQUEST_LOCATION", "RequestLocationV2()");
            JsonRequest jsonRequest = new JsonRequest(0, "https://api.ipbase.com/v2/info?apikey=YOUR_API_KEY", null, new LocationRequestCallback(cityPreferenceSaver), new LocationRequestCallback(cityPreferenceSaver));
            MainApplication mainApplication = MainApplication.instance;
            if (mainApplication != null) {
                mainApplication.getRequestQueue().add(jsonRequest);
            }
        } else {
            Log.i("ACTIVITY_MAIN", "country: " + string);
        }
        // true lets checkLicense show its update dialog; later resumes call it with false.
        checkLicense(true);
        // One-time migration: store today's week, month and year as numeric preferences.
        if (!preferences.getBoolean("update_numeric_preferences", false)) {
            int weekOfYear;
            int monthNumber;
            int yearNumber;
            // The month is parsed from the characters at index 3 and 4 of todayDate, the week and
            // year through helpers; the same month number seeds every report, list and
            // monthly-backup key so they all start on the current period.
            String todayDate = ExpenseUtils.todayDate();
            weekOfYear = ExpenseUtils.weekOfYear(todayDate);
            String substring = todayDate.substring(3, 5);
            monthNumber = ExpenseUtils.parseIntSafe(substring);
            yearNumber = ExpenseUtils.parseYear(todayDate);
            SharedPreferences.Editor editor = preferences.edit();
            editor.putBoolean("update_numeric_preferences", true);
            editor.putInt("automatic_backup_weekly", weekOfYear);
            editor.putInt("report_category_month_number", monthNumber);
            editor.putInt("report_date_month_number", monthNumber);
            editor.putInt("trend_month_number", monthNumber);
            editor.putInt("views_month_number", monthNumber);
            editor.putInt("automatic_backup_monthly", monthNumber);
            editor.putInt("list_month_number", monthNumber);
            editor.putInt("list_year_number", yearNumber);
            editor.apply();
        }
        // Everything from here down depends on the database; if the old movimientos table is
        // present the method returns at once, so none of the upgrades, seeding, toolbar or drawer
        // setup below happens in this instance.
        database = new DatabaseHelper(this);
        // A database in the old table layout is converted first; that screen opens this one again.
        if (database.tableExists("movimientos")) {
            startActivity(new Intent(this, ActivityUpdateTables.class));
            finish();
            return;
        }
        SharedPreferences storePreferences = database.settings.getStorePreferences();
        // Each verify flag defaults to true and is set false only after its column was actually
        // added; if the column already exists the flag stays true, so that check runs again on
        // every start at the cost of one schema query.
        boolean booleanValue = storePreferences.getBoolean("verify_counter_3", true);
        boolean booleanValue2 = storePreferences.getBoolean("verify_sign_3", true);
        boolean booleanValue3 = storePreferences.getBoolean("verify_transfer_3", true);
        if (booleanValue) {
            SQLiteDatabase writableDatabase = database.getWritableDatabase();
            if (DatabaseHelper.isColumnMissing(writableDatabase, "table_automatics", "counter")) {
                database.addColumn(writableDatabase, "table_automatics", "counter", "INTEGER", "0");
                TextBuilder.putBoolean(storePreferences, "verify_counter_3", false);
            }
        }
        if (booleanValue2) {
            SQLiteDatabase writableDatabase = database.getWritableDatabase();
            if (DatabaseHelper.isColumnMissing(writableDatabase, "table_movements", "sign")) {
                database.addColumn(writableDatabase, "table_movements", "sign", "TEXT", "-");
                TextBuilder.putBoolean(storePreferences, "verify_sign_3", false);
            }
        }
        if (booleanValue3) {
            SQLiteDatabase writableDatabase = database.getWritableDatabase();
            if (DatabaseHelper.isColumnMissing(writableDatabase, "table_movements", "transfer")) {
                database.addColumn(writableDatabase, "table_movements", "transfer", "TEXT", "0");
                TextBuilder.putBoolean(storePreferences, "verify_transfer_3", false);
            }
        }
        DatabaseHelper databaseHelper;
        databaseHelper = database;
        SharedPreferences storePreferences2 = databaseHelper.settings.getStorePreferences();
        // The leftover old_ tables are dropped one by one, each only if present, and the flag is
        // cleared afterwards so later starts skip all seven existence checks.
        if (storePreferences2.getBoolean("verify_delete_old_tables", true)) {
            if (databaseHelper.tableExists("old_automatics")) {
                databaseHelper.dropTable("old_automatics");
            }
            if (databaseHelper.tableExists("old_cardviews")) {
                databaseHelper.dropTable("old_cardviews");
            }
            if (databaseHelper.tableExists("old_categories")) {
                databaseHelper.dropTable("old_categories");
            }
            if (databaseHelper.tableExists("old_accounts")) {
                databaseHelper.dropTable("old_accounts");
            }
            if (databaseHelper.tableExists("old_movements")) {
                databaseHelper.dropTable("old_movements");
            }
            if (databaseHelper.tableExists("old_budgets")) {
                databaseHelper.dropTable("old_budgets");
            }
            if (databaseHelper.tableExists("old_records")) {
                databaseHelper.dropTable("old_records");
            }
            TextBuilder.putBoolean(storePreferences2, "verify_delete_old_tables", false);
        }
        DatabaseHelper databaseHelper2 = database;
        Context context = databaseHelper2.context;
        SharedPreferences storePreferences3 = databaseHelper2.settings.getStorePreferences();
        // Budgets whose account or category equals the localized "all" string are rewritten to the
        // dedicated account_all and category_all strings, once, guarded by verify_budgets.
        if (storePreferences3.getBoolean("verify_budgets", true)) {
            String string2 = context.getString(R.string.all);
            databaseHelper2.updateColumn("table_budgets", "account", context.getString(R.string.account_all), StringUtils2.concat("account='", string2, "'"));
            databaseHelper2.updateColumn("table_budgets", "category", context.getString(R.string.category_all), StringUtils2.concat("category='", string2, "'"));
            TextBuilder.putBoolean(storePreferences3, "verify_budgets", false);
        }
        // An empty categories table is treated as a first run: default categories (with the cash
        // account name), accounts and budgets are inserted, a toast is shown and several first-run
        // preferences are set, including floating_button to 1 so the add button shows.
        if (database.isTableEmpty("table_categories")) {
            database.insertDefaultCategories(getString(R.string.cash));
            database.insertDefaultAccounts(true);
            database.insertDefaultBudgets();
            settings.showToast(R.string.message_toast_03);
            TextBuilder.putBoolean(preferences, "show_update_fragment", false);
            IntPrefs.putInt(preferences, "floating_button", 1);
            AnalyticsLogger.putString(preferences, "verify_accounts", "si");
            AnalyticsLogger.putString(preferences, "verify_categories", "si");
            TextBuilder.putBoolean(preferences, "verify_frequent_records", true);
        }
        // These checks run after the first-run block, so on a fresh install accounts are already
        // filled; they still repair a database where only accounts, card views or currencies are
        // empty, and new currencies select USD for accounts and as the chosen currency.
        if (database.isTableEmpty("table_accounts")) {
            database.insertDefaultAccounts(false);
        }
        if (database.isTableEmpty("table_cardviews")) {
            database.insertDefaultMovements();
        }
        if (database.isTableEmpty("table_currencies")) {
            database.insertDefaultCurrencies();
            database.updateAccountCurrency("USD");
            database.selectCurrency("USD");
        }
        DatabaseHelper databaseHelper3;
        databaseHelper3 = database;
        if (databaseHelper3.tableExists("table_preferences")) {
            DatabaseHelper databaseHelper4 = database;
            // The cursor is counted and closed before any write; only when the table holds more
            // than two rows is it dropped, two preferences written back through savePreference,
            // and the file vacuumed, with SQLite and state errors shown as messages instead of
            // thrown.
            Cursor preferencesCursor = databaseHelper4.runQuery("SELECT * FROM table_preferences");
            int preferencesCount = preferencesCursor.getCount();
            preferencesCursor.close();
            if (preferencesCount > 2) {
                SQLiteDatabase writableDatabase = databaseHelper4.getWritableDatabase();
                try {
                    writableDatabase.execSQL("DROP TABLE IF EXISTS 'table_preferences'");
                    databaseHelper4.savePreference("budget_reduce_period", "true");
                    databaseHelper4.savePreference("week_is_updated", "false");
                    writableDatabase.execSQL("VACUUM");
                } catch (IllegalStateException e2) {
                    databaseHelper4.showMessage(e2.getMessage());
                } catch (SQLiteException e3) {
                    databaseHelper4.showMessage(e3.getMessage());
                }
            }
        }
        // Toolbar first because setupDrawer attaches the drawer toggle to the static toolbar, and
        // selectDrawerItem needs both the toolbar buttons and the drawer list; position 1 is the
        // home screen.
        setupToolbar();
        setupDrawer();
        selectDrawerItem(1);
        Log.i("ACTIVITY_MAIN", "Opening application Daily Expenses...");
        // The single-thread executor runs one startup task off the main thread; shutdown lets that
        // task finish but accepts no more work.
        ExecutorService startupExecutor = Executors.newSingleThreadExecutor();
        startupExecutor.execute(new MainActivityTask(this, 1));
        startupExecutor.shutdown();

        boolean verifyButtons = false;
        // floating_button values 1 and 2 mean the add button is wanted; any other value, or a
        // missing key read as 1, decides whether the dialog below is offered.
        int buttonsState = ((SharedPreferences) settings.secondary).getInt("floating_button", 1);
        if (buttonsState == 1 || buttonsState == 2) {
            verifyButtons = true;
        }
        DatabaseHelper dbHelper = database;
        // The scan over visible card views stops at the first card whose id is 6, 7 or 8 and takes
        // its show value; for example rows with ids 2, 7, 9 stop at 7. If none of those cards is
        // visible and the floating button is turned off, a yes/no dialog offering to enable the
        // add buttons is built.
        Cursor cursor = dbHelper.queryWithOrder("table_cardviews", "*",
                "show='1'", "");
        boolean needsForceButtons = false;
        if (cursor.moveToFirst()) {
            do {
                int idCard = dbHelper.readInt(cursor, "id_card");
                if (idCard == 6) {
                    needsForceButtons = dbHelper.readBoolean(cursor, "show");
                    break;
                } else if (idCard == 7) {
                    needsForceButtons = dbHelper.readBoolean(cursor, "show");
                    break;
                } else if (idCard == 8) {
                    needsForceButtons = dbHelper.readBoolean(cursor, "show");
                    break;
                }
            } while (cursor.moveToNext());
        }
        cursor.close();
        if (needsForceButtons) {
            Log.i("ACTIVITY_MAIN", "Enable buttons to add records");
        } else if (!verifyButtons) {
            Dialog dialog1 = dialogs.createLayoutDialog(R.layout.dialog_confirm, true);
            TextView textView1 = ((ThemeHelper) dialogs.themeHelper).styleTextView(R.id.textBody);
            Button btn1 = ((ThemeHelper) dialogs.themeHelper).styleButton(R.id.buttonOk);
            Button btn2 = ((ThemeHelper) dialogs.themeHelper).styleButton(R.id.buttonCancel);
            textView1.setText(R.string.message_enable_add_buttons);
            btn1.setText(R.string.button_yes);
            btn2.setText(R.string.button_no);
            btn1.setOnClickListener(new MainDialogClickListener(this, dialog1, 0));
            btn2.setOnClickListener(new DialogDismissListener(dialog1, 13));
        }
        ContextHelper contextHelper = new ContextHelper((Context) this);
        CityPreferenceSaver cityPreferenceSaver2 = new CityPreferenceSaver(this);
        Log.i("PURCHASE_MANAGER", "PurchaseManager().validate()");
        Context applicationContext = getApplicationContext();
        // The same context runnable is posted to the UI handler here and again in every onResume.
        UiHandler.handler.post(new ContextRunnable(applicationContext, 1));
        // The email held by ContextHelper drives license lookup: a non-empty email asks the server
        // through RequestEmailService with a callback around CityPreferenceSaver; an empty one
        // marks the app as free and refreshes the header at once.
        String str2 = (String) contextHelper.value;
        Log.i("PURCHASE_MANAGER", "email: " + str2);
        if (!str2.isEmpty()) {
            Log.i("PURCHASE_MANAGER", "Searching for license on server...");
            RequestEmailService requestEmailService = new RequestEmailService(this, 1);
            requestEmailService.validateLicense(str2, new CallbackAdapter(cityPreferenceSaver2, 14));
        } else {
            Log.i("PURCHASE_MANAGER", "No email provided, cannot search for license on server.");
            contextHelper.setProStatus(false);
            updateProStatus();
        }

        Context notificationContext = new AppContextWrapper(this);
        NotificationManager notificationManager = (NotificationManager) notificationContext.getSystemService("notification");
        // Notification channels exist only from API 26, so older devices skip creation; the
        // channel gets its name and description from resources and has lights, vibration, a badge
        // and do-not-disturb bypass enabled before it is registered.
        if (Build.VERSION.SDK_INT >= 26) {
            String name = notificationContext.getString(R.string.channel_name);
            String description = notificationContext.getString(R.string.channel_description);
            NotificationChannel notificationChannel = NotificationChannels.createChannel(name);
            notificationChannel.setDescription(description);
            NotificationChannels.enableLights(notificationChannel);
            NotificationChannels.enableVibration(notificationChannel);
            NotificationChannels.setShowBadge(notificationChannel);
            NotificationChannels.setBypassDnd(notificationChannel);
            notificationManager.createNotificationChannel(notificationChannel);
        }

        // An empty application_language means follow the system locale and re-apply the locale
        // manager's current one; otherwise the stored code becomes a Locale with no country or
        // variant and system following is turned off.
        String string3 = preferences.getString("application_language", "");
        if (string3.isEmpty()) {
            LocaleManager localeManager = LocaleManager.getInstance();
            TextBuilder.putBoolean(localeManager.store.prefs, "follow_system_locale_key", true);
            localeManager.applyLocale(this, localeManager.currentLocale);
        } else {
            LocaleManager localeManager2 = LocaleManager.getInstance();
            Locale locale = new Locale(string3, "", "");
            TextBuilder.putBoolean(localeManager2.store.prefs, "follow_system_locale_key", false);
            localeManager2.applyLocale(this, locale);
        }

        // Analytics: report the theme name once.
        if (!preferences.getBoolean("set_analytic_color", false)) {
            TextBuilder.putBoolean(preferences, "set_analytic_color", true);
            analytics.logEvent(theme.themeName, "application");
        }
        // A theme earned with a rewarded ad ends after its week.
        new ThemeActivityTracker(this).scheduleThemeExpiry();

        // Registered last so that the many preference writes made during onCreate do not reach the
        // listener.
        preferences.registerOnSharedPreferenceChangeListener(preferenceListener);

        // The constructor receives the activity twice plus a task; the created object is not
        // stored here.
        new CardViewsTouchHelper(this, this, new MainActivityTask(this, 0));
    }

    @Override
    public final void onStop() {
        super.onStop();
        // When the activity stops for a reason other than a configuration change, with no consent
        // screen open and no retry requested, the update state is reset so the next visit can
        // prompt again.
        UpdateLauncher updateLauncher = updateManager;
        if (updateLauncher != null) {
            UpdateViewModel updateState = updateLauncher.viewModel;
            boolean changingConfigurations = updateLauncher.activity.isChangingConfigurations();
            boolean retryRequested = updateState.retryRequested;
            if (!changingConfigurations && !updateState.consentShown && !retryRequested) {
                updateState.restartCode = -1;
                updateState.prompted = false;
            }
        }
    }

    @Override
    public final void onPause() {
        // Pausing stops the update launcher: resumed and updateChecked are cleared so onResume
        // checks again, the counter is advanced, and its observer is removed only if onResume had
        // added it.
        isResumed = false;
        UpdateLauncher updateLauncher = updateManager;
        updateLauncher.resumed = false;
        updateLauncher.retryCount++;
        updateLauncher.updateChecked = false;
        if (updateLauncher.updateInProgress) {
            updateLauncher.lifecycleOwner.removeObserver(updateLauncher.observer);
            updateLauncher.updateInProgress = false;
        }
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        isResumed = true;
        // Back from the Dropbox sign-in that an export opened (action 1, saved with the file's name
        // by DropboxBackupManager.start): the exported file, in documents or, for a PDF, the
        // temporary folder, is sent now, as BackupFragment resumes actions 2 to 4.
        if (preferences.getBoolean("dropbox_continue", false) && preferences.getInt("dropbox_action", 0) == 1) {
            preferences.edit().putBoolean("dropbox_continue", false).apply();
            ShareFileHelper exports = new ShareFileHelper(this);
            DropboxBackupManager dropbox = new DropboxBackupManager(this);
            dropbox.action = 1;
            dropbox.fileName = preferences.getString("file_output", "");
            dropbox.backupFile = new File(exports.documentsDir, dropbox.fileName);
            dropbox.backupFile = dropbox.backupFile.exists() ? dropbox.backupFile : new File(exports.externalDir, dropbox.fileName);
            dropbox.start();
        }
        UpdateLauncher updateLauncher = updateManager;
        ActivityBinding updateClient = updateLauncher.lifecycleOwner;
        updateLauncher.resumed = true;
        // updateInProgress tracks whether the observer is attached, so repeated resumes attach it
        // only once and onPause detaches it only once.
        if (!updateLauncher.updateInProgress) {
            updateClient.addObserver(updateLauncher.observer);
            updateLauncher.updateInProgress = true;
        }

        UpdateViewModel updateState = updateLauncher.viewModel;
        // A pending update left over from an earlier attempt shows a try-again toast when an
        // update can now be launched, and is cleared so the toast appears once.
        if (updateState.pending && updateLauncher.canLaunchUpdate()) {
            updateState.pending = false;

            Toast.makeText(updateLauncher.activity, R.string.message_error_try_again, Toast.LENGTH_LONG).show();
        }
        // One update check per resume: the counter is advanced and the new value passed as the
        // generation with the last result code, so a check started before a pause carries an older
        // number than the current counter.
        if (updateLauncher.canLaunchUpdate() && !updateLauncher.updateChecked) {
            updateLauncher.updateChecked = true;
            int generation = updateLauncher.retryCount + 1;
            updateLauncher.retryCount = generation;
            int lastResultCode = updateLauncher.lastResultCode;
            Task task = updateClient.requestUpdateInfo();
            task.addOnSuccessListener(new CallbackAdapter(new AppUpdateFlowHandler(generation, updateLauncher, lastResultCode), 27)).addOnFailureListener(new UpdateCheckListener(generation, updateLauncher));
        }
        Context applicationContext = getApplicationContext();
        // Start the store connection only once per process; a timeout runnable is posted alongside.
        if (!BillingLicenseUtils.initialized) {
            BillingLicenseUtils.initialized = true;
            Context billingContext = applicationContext.getApplicationContext();
            // Flag holder and billing session are shared by the 95-second timeout runnable and the
            // connection listener; the timeout is posted before connect is called, and the static
            // initialized flag is set first so no later resume starts a second connection.
            FlagHolder flagHolder = new FlagHolder(0);
            BillingSession clientHolder = new BillingSession(billingContext, new ClientListener(12));
            ClientBuilder clientBuilder = new ClientBuilder(billingContext);
            clientBuilder.listener = new ClientListener(12);
            clientBuilder.enabled = true;
            clientBuilder.option = new ClientOption(18);
            clientHolder.client = clientBuilder.build();
            TaskRunnable6 timeoutTask = new TaskRunnable6(13, flagHolder, clientHolder);
            BillingLicenseUtils.mainHandler.postDelayed(timeoutTask, 95000L);
            ((StoreClient) clientHolder.client).connect(new StoreConnectionListener(flagHolder, clientHolder, timeoutTask, billingContext));
        }
        Context applicationContext2 = getApplicationContext();
        applicationContext2 = applicationContext2.getApplicationContext();
        UiHandler.handler.post(new ContextRunnable(applicationContext2, 1));
        // False on the first resume after onCreate, which has already run checkLicense(true).
        if (hasResumed) {
            checkLicense(false);
        }
        hasResumed = true;
        // The widget is refreshed on every resume so it reflects changes made while the activity
        // was away.
        WidgetUpdater.update(ActivityMain.this.getApplicationContext());
        if (currentPosition == 1) {
            titleText.setText(R.string.title_home);
        }
        // The floating button's visibility is recomputed only when the current screen allows it
        // and the fab menu is closed, so an open menu is left as it is.
        if (floatingButtonEnabled) {
            InterstitialHelper fabMenu = ActivityMain.fabMenu;
            if (!fabMenu.animated) {
                updateFloatingButtonVisibility();
            }
        }
        View targetView = null;
        // The drawer tour runs once: the flag is cleared before anything else, and it is skipped
        // in tablet landscape where the drawer is locked and the toolbar has no navigation icon.
        if (preferences.getBoolean("tour_show_drawer", false)) {
            TextBuilder.putBoolean(preferences, "tour_show_drawer", false);
            if (!settings.isTabletLandscape()) {
                TourAction tourAction = new TourAction(this, 0);
                String title1 = getString(R.string.tutor_drawer_title_01);
                String text1 = getString(R.string.tutor_drawer_text_01);
                Toolbar navToolbar = ActivityMain.toolbar;
                if (navToolbar == null) {
                    Errors.report("Given null instance");
                    return;
                }
                // Locate the toolbar's navigation button to anchor the tour.
                CharSequence navigationContentDescription = navToolbar.getNavigationContentDescription();
                // When the navigation button has no content description a marker text is set
                // briefly so findViewsWithText can locate it by content description, then removed
                // again, leaving the toolbar as it was.
                boolean isEmpty = TextUtils.isEmpty(navigationContentDescription);
                if (isEmpty) {
                    navigationContentDescription = "taptarget-findme";
                }
                navToolbar.setNavigationContentDescription(navigationContentDescription);
                ArrayList<View> outViews = new ArrayList<>(1);
                navToolbar.findViewsWithText(outViews, navigationContentDescription, 2);
                if (isEmpty) {
                    navToolbar.setNavigationContentDescription(null);
                }
                if (outViews.size() > 0) {
                    targetView = outViews.get(0);
                } else {
                    // Fallbacks in order: an ImageButton child whose drawable is the same object
                    // as the navigation icon, then the toolbar's private nav button field read by
                    // reflection; if the field is missing or not accessible the method returns,
                    // which also skips the updateProStatus call at the end.
                    Drawable navigationIcon = navToolbar.getNavigationIcon();
                    if (navigationIcon != null) {
                        int count = navToolbar.getChildCount();
                        for (int i = 0; i < count; i++) {
                            View childAt = navToolbar.getChildAt(i);
                            if ((childAt instanceof ImageButton) && ((ImageButton) childAt).getDrawable() == navigationIcon) {
                                targetView = childAt;
                                break;
                            }
                        }
                    }
                    if (targetView == null) {
                        try {
                            Field navButtonField = navToolbar.getClass().getDeclaredField("mNavButtonView");
                            navButtonField.setAccessible(true);
                            targetView = (View) navButtonField.get(navToolbar);
                        } catch (NoSuchFieldException e9) {
                            ErrorReporter2.logError("Could not find navigation view for Toolbar!", e9);
                            return;
                        } catch (IllegalAccessException e10) {
                            ErrorReporter2.logError("Unable to access navigation view for Toolbar!", e10);
                            return;
                        }
                    }
                }
                // The tour points at the navigation button with the drawer title and text;
                // tourAction receives the result of the tour.
                TourConfig tourConfig = new ViewTourConfig(targetView, title1, text1);
                tourConfig.backgroundColor = R.color.tourBackground;
                tourConfig.circleColor = R.color.tourCircle;
                tourConfig.textColor = R.color.tourTextColor;
                tourConfig.titleTextColor = R.color.tourTextColor;
                tourConfig.tintTarget = true;
                tourConfig.cancelable = true;
                tourConfig.transparentTarget = false;
                TourPresenter.show(this, tourConfig, tourAction);
            }
        }
        updateProStatus();
    }

    @Override
    public final void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // After restoration the toggle icon is synced with the drawer's open or closed state;
        // drawerToggle exists because onCreate called setupDrawer, unless onCreate returned early
        // for the table conversion.
        drawerToggle.syncState();
    }

    @Override
    public final void onDestroy() {
        // Both checks guard against fields never being set; the listener removed here is the one
        // registered at the end of onCreate.
        if (preferences != null) {
            preferences.unregisterOnSharedPreferenceChangeListener(preferenceListener);
        }
        if (adController != null) {
            adController.destroy();
        }
        super.onDestroy();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results for the two update request codes: 1502 ends a retry and marks the user as
        // prompted, 1501 closes the consent screen and only logs the outcome, with RESULT_OK as
        // accepted, RESULT_CANCELED as declined and any other code as a failure.
        UpdateViewModel updateState = updateManager.viewModel;
        if (requestCode == 1502) {
            updateState.retryRequested = false;
            updateState.prompted = true;
        } else if (requestCode == 1501) {
            updateState.consentShown = false;
            if (resultCode == -1) {
                Log.i("UPDATE_MANAGER", "Update accepted; waiting for download");
            } else if (resultCode == 0) {
                Log.i("UPDATE_MANAGER", "Update declined; retry on next visit");
            } else {
                Log.w("UPDATE_MANAGER", "Update consent failed: " + resultCode + "; retry on next visit");
            }
        }
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        DrawerToggle drawerToggle = this.drawerToggle;
        // The up indicator is reloaded from the theme before syncing because a configuration
        // change can change the theme's drawable.
        drawerToggle.homeAsUpIndicator = drawerToggle.delegate.getThemeUpIndicator();
        drawerToggle.syncState();
        if (getResources().getBoolean(R.bool.isTablet)) {
            isTabletLayout = true;
        }
        // Orientation 2 is landscape, so a tablet turned sideways locks the drawer open; on phones
        // the flag changes but the layout is not rebuilt.
        lockDrawer = newConfig.orientation == 2;
        if (isTabletLayout) {
            // Tablets inflate the layout again and repeat the view setup in the same order as
            // onCreate, reload the banner, and reopen the screen at currentPosition; appState and
            // the database are kept.
            setContentView(R.layout.activity_main);
            setupFloatingButton();
            WindowInsetsHelper.applyInsets(this);
            setupToolbar();
            setupDrawer();
            if (adController != null) {
                adController.loadBanner(R.string.id_admob_banner_main);
            }
            selectDrawerItem(currentPosition);
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        // Nothing is saved here, not even the superclass state.
    }

    /**
     * Static so fragments can hide the button; it assumes setupFloatingButton has already set
     * fabMenu and floatingButton, and closes an open menu before hiding the button.
     */
    public static void hideFloatingButton() {
        InterstitialHelper fabMenu = ActivityMain.fabMenu;
        if (fabMenu.animated) {
            fabMenu.close(true);
        }
        floatingButton.setVisibility(View.GONE);
    }

    /**
     * The writer gets this activity as both its view holder and owner, the store preferences, a
     * ContextHelper and a new state tracker; later calls return the same instance.
     */
    public final XlsReportWriter getAppState() {
        if (appState == null) {
            XlsReportWriter writer = new XlsReportWriter();
            writer.vh = this;
            writer.owner = this;
            ExpenseUtils expenseUtils = new ExpenseUtils(this, 24);
            SharedPreferences storePreferences = expenseUtils.getStorePreferences();
            writer.preferences = storePreferences;

            writer.contextHelper = new ContextHelper((Context) this);
            writer.tracker = new StateTracker();
            appState = writer;
        }
        return appState;
    }

    public final void setupToolbar() {
        // The toolbar found here becomes the support action bar and the static toolbar; the title
        // display is turned off because titleText inside the toolbar layout shows the title.
        setSupportActionBar(toolbar = findViewById(R.id.toolbar));
        ActionBarHelper actionBar = getActionBarHelper();
        if (actionBar != null) {
            actionBar.setShowTitle(false);
            actionBar.configure();
        }
        titleText = toolbar.findViewById(R.id.textTitle);
        accountButton = toolbar.findViewById(R.id.actionButtonAccount);
        addButton = toolbar.findViewById(R.id.actionButtonAdd);
        dateButton = toolbar.findViewById(R.id.actionButtonDate);
        configButton = toolbar.findViewById(R.id.actionButtonConfig);
        addCategoriesButton = toolbar.findViewById(R.id.actionButtonAddCategories);
        saveButton = toolbar.findViewById(R.id.actionButtonSave);
        scheduledButton = toolbar.findViewById(R.id.actionButtonSheduled);
        transferButton = toolbar.findViewById(R.id.actionButtonTransfer);
        shareButton = toolbar.findViewById(R.id.actionButtonShare);
        searchButton = toolbar.findViewById(R.id.actionButtonSearch);
        menuButton = toolbar.findViewById(R.id.actionButtonMenu);
        searchLayout = toolbar.findViewById(R.id.layoutSearch);
        searchEditText = toolbar.findViewById(R.id.editSearch);
        cancelSearchImage = toolbar.findViewById(R.id.imageCancelSearch);
        cancelFilterImage = toolbar.findViewById(R.id.imageCancelFilter);
        categoriesLayout = toolbar.findViewById(R.id.layoutCategories);
        categoriesSpinnerText = toolbar.findViewById(R.id.spinnerCategories);
        filterText = toolbar.findViewById(R.id.textFilter);

        // The I-get-it button is kept only in the instance field; selectDrawerItem hides it on
        // every screen change.
        Button igetit = toolbar.findViewById(R.id.actionButtonIGetIt);
        this.getItButton = igetit;
        igetit.setOnClickListener(new ActivityMainClickListener(this, 3));

        // Theme colours are applied last because applyThemeColors styles the search field, filter
        // text and spinner text that were just looked up.
        applyThemeColors();
    }

    public final void setupFloatingButton() {
        ImageView imageView;
        View currentButton = ActivityMain.floatingButton;
        // A button from this same activity, left by an earlier setup, has its menu closed without
        // animation and is removed from its content view so the rebuild does not add a second one;
        // a button from another context is not touched.
        if (currentButton != null && currentButton.getContext() == this) {
            InterstitialHelper fabMenu = ActivityMain.fabMenu;
            if (fabMenu != null) {
                if (fabMenu.animated) {
                    fabMenu.close(false);
                }
            }
            FloatingButton floatingButton = ActivityMain.floatingButton;
            View normalButtonContentView = floatingButton.getActivityContentView();
            ViewGroup viewGroup = (ViewGroup) normalButtonContentView;
            viewGroup.removeView(floatingButton);
        }
        int backgroundResource = this.theme.getFloatingButtonRes();

        imageView = new ImageView(this);
        imageView.setImageDrawable(this.getResources().getDrawable(R.drawable.ic_menu));
        PaintStyle style = new PaintStyle();

        Resources resources = getResources();
        int size = resources.getDimensionPixelSize(R.dimen.action_button_size);
        Resources resources2 = getResources();
        int margin = resources2.getDimensionPixelSize(R.dimen.action_button_margin);

        // The button is square at action_button_size with action_button_margin on every side;
        // PaintStyle only carries the parameters, background and icon into the FloatingButton
        // constructor.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(size, size, 8388693);
        params.setMargins(margin, margin, margin, margin);
        style.params = params;
        style.index = 4;
        style.imageView = imageView;
        style.background = getDrawable(backgroundResource);
        ActivityMain.floatingButton = new FloatingButton(this, (FrameLayout.LayoutParams) style.params, (Drawable) style.background, style.index, (ImageView) style.imageView);
        // Three coloured items, account, income and expense, are created and added to the menu
        // builder in that order, which becomes the order of the items handed to the fab menu with
        // the builder's start position and radius.
        ActivityMain.purpleFab = createFabItem(R.drawable.ic_add_account, R.drawable.floating_button_purple);
        ActivityMain.greenFab = createFabItem(R.drawable.ic_add_income, R.drawable.floating_button_green);
        ActivityMain.redFab = createFabItem(R.drawable.ic_add_expense, R.drawable.floating_button_red);
        FloatingMenuBuilder floatingMenuHelper = new FloatingMenuBuilder(this);
        floatingMenuHelper.addItem(ActivityMain.purpleFab);
        floatingMenuHelper.addItem(ActivityMain.greenFab);
        floatingMenuHelper.addItem(ActivityMain.redFab);

        FloatingButton menuButtonView = ActivityMain.floatingButton;
        ArrayList items = floatingMenuHelper.items;
        FlagBuilder flagBuilder = floatingMenuHelper.builder;
        int startX = floatingMenuHelper.startX;
        int startY = floatingMenuHelper.startY;
        int radius = floatingMenuHelper.radius;
        ActivityMain.fabMenu = new InterstitialHelper(menuButtonView, startX, startY, radius, items, flagBuilder);
        FloatingButton insetsTarget = ActivityMain.floatingButton;
        View findViewById = findViewById(R.id.layoutBanner);
        if (insetsTarget != null) {
            // Keep the floating button clear of the system bars and the banner.
            ViewPaddingState paddingState = new ViewPaddingState(insetsTarget);
            InsetType[] typesToConsume = {InsetType.NAVIGATION_BARS};
            CallbackAdapter insetsAppliedListener = new CallbackAdapter(typesToConsume, 3);
            WeakHashMap tags = ViewRegistry.views;
            ViewCompatHelper.setInsetsListener(insetsTarget, insetsAppliedListener::onApplyWindowInsets);
            int[] locationBase = new int[2];
            int[] locationInView = new int[2];
            BannerOffsetListener layoutListener = new BannerOffsetListener(insetsTarget, typesToConsume, paddingState, findViewById, locationBase, locationInView);
            ViewTreeObserver viewTreeObserver = insetsTarget.getViewTreeObserver();
            viewTreeObserver.addOnPreDrawListener(layoutListener);
            AttachStateListener attachStateListener = new AttachStateListener(layoutListener, 2);
            insetsTarget.addOnAttachStateChangeListener(attachStateListener);
            ViewSetup.setup(insetsTarget);
        }

        // The rebuilt button always starts hidden; selectDrawerItem or onResume calls
        // updateFloatingButtonVisibility to show it when the screen allows.
        hideFloatingButton();
    }

    public final FabItemButton createFabItem(int icon, int background) {
        // ContextHelper is used here only as a holder: the background drawable goes in resource
        // and the icon view in value, then both and the holder's params are passed to
        // FabItemButton.
        ContextHelper margins = new ContextHelper(this);
        margins.resource = getResources().getDrawable(background);
        ImageView imageView = new ImageView(this);

        imageView.setImageDrawable(getResources().getDrawable(icon));
        margins.value = imageView;
        return new FabItemButton(this, (FrameLayout.LayoutParams) margins.params, (Drawable) margins.resource, (ImageView) margins.value);
    }

    public final void setupDrawer() {
        // List positions are the indices selectDrawerItem switches on: 0, 7 and 11 are empty
        // separator items, 1 home, 2 movements, 3 calendar, 4 accounts, 5 categories, 6 budgets, 8
        // and 9 reports, 10 trends, 12 store, 13 frequent records, 14 settings; only trends is
        // built with true.
        drawerItems = new ArrayList();
        drawerItems.add(new DrawerItem());
        drawerItems.add(new DrawerItem(R.drawable.ic_home, R.string.title_home, false));
        drawerItems.add(new DrawerItem(R.drawable.ic_list, R.string.title_movements, false));
        drawerItems.add(new DrawerItem(R.drawable.ic_calendar, R.string.title_calendar, false));
        drawerItems.add(new DrawerItem(R.drawable.ic_account, R.string.title_accounts, false));
        drawerItems.add(new DrawerItem(R.drawable.drawer_categories, R.string.drawer_categories, false));
        drawerItems.add(new DrawerItem(R.drawable.ic_coins, R.string.title_budgets, false));
        drawerItems.add(new DrawerItem());
        drawerItems.add(new DrawerItem(R.drawable.ic_chart_date, R.string.title_report_by_date, false));
        drawerItems.add(new DrawerItem(R.drawable.ic_chart_category, R.string.title_report_by_category, false));
        drawerItems.add(new DrawerItem(R.drawable.ic_trend, R.string.title_trends, true));
        drawerItems.add(new DrawerItem());
        drawerItems.add(new DrawerItem(R.drawable.ic_card, R.string.icon_store_title, false));
        drawerItems.add(new DrawerItem(R.drawable.ic_add_records, R.string.title_frequent_records, false));
        drawerItems.add(new DrawerItem(R.drawable.ic_gears, R.string.title_settings, false));
        drawerContainer = findViewById(R.id.layoutDrawer);
        drawerContainer.setBackgroundResource(theme.getBackgroundColorRes());
        drawerLayout = findViewById(R.id.drawerLayout);
        landscapeLayout = findViewById(R.id.layoutLandscape);
        landscapeLayout.setBackgroundResource(theme.getBackgroundColorRes());

        findViewById(R.id.constraintLayoutIcon).setOnClickListener(new ActivityMainClickListener(this, 0));
        findViewById(R.id.layoutHeader).setOnClickListener(new ActivityMainClickListener(this, 1));

        // The header sits on the toolbar's colour (a theme change sets it so), so its text takes
        // the toolbar's text colour, readable in every theme
        theme.findTextView(R.id.textAppName).setTextColor(theme.getOnToolbarColor());
        theme.findTextView(R.id.textAppVersion).setTextColor(theme.getOnToolbarColor());
        TextView appName = findViewById(R.id.textGetPRO);
        appName.setOnClickListener(new ActivityMainClickListener(this, 2));

        ThemeHelper themeHelper = this.theme;
        ListView listView = themeHelper.rootView.findViewById(R.id.listSliderMenu);
        listView.setBackgroundResource(themeHelper.getBackgroundColorRes());
        listView.setDivider(null);
        listView.setDividerHeight(0);
        drawerList = listView;
        drawerList.setOnItemClickListener(new DrawerItemClickListener(this, 0));
        drawerAdapter = new DrawerAdapter(this, drawerItems);
        drawerList.setAdapter(drawerAdapter);
        // Clearing the cached state makes updateProStatus redraw the header for the drawer views
        // that were just rebuilt.
        lastIsPro = null;

        updateProStatus();

        // The toggle is attached to the drawer and the static toolbar, so setupToolbar must run
        // first; app_name serves as both the open and close description.
        drawerToggle = new DrawerToggle(
                this, this, drawerLayout, toolbar,
                R.string.app_name, R.string.app_name);
        drawerLayout.setDrawerListener(drawerToggle);
        drawerToggle.setIndicatorEnabled(true);
        // Tablet landscape forces the tablet and locked flags. Locked hides the DrawerLayout and
        // locks it closed, turns off the indicator and removes the navigation icon; tablet
        // portrait shows the DrawerLayout, unlocks it and restores the drawer icon. Phones keep
        // the toggle's default.
        if (settings.isTabletLandscape()) {
            isTabletLayout = true;
            lockDrawer = true;
        }
        if (isTabletLayout) {
            if (lockDrawer) {
                drawerLayout.setVisibility(View.GONE);
                drawerLayout.setDrawerLockMode(1);
                drawerToggle.setIndicatorEnabled(false);
                toolbar.setNavigationIcon(null);
            } else {
                drawerLayout.setVisibility(View.VISIBLE);
                drawerLayout.setDrawerLockMode(0);
                drawerToggle.setIndicatorEnabled(true);
                toolbar.setNavigationIcon(R.drawable.ic_drawer);
            }
            DrawerToggle drawerToggle = this.drawerToggle;
            drawerToggle.syncState();
        }
    }

    public final void selectDrawerItem(int index) {
        Fragment appCompatActivity = null;
        // Position 5 skips all of this: it closes the drawer, clears the two tab preferences and
        // opens the categories editor without changing the current screen.
        if (index != 5) {
            if (dialogLauncher == null) {
                dialogLauncher = new RewardedAccess(this, new ServiceRegistry());
            }
            // Free users open the calendar only while a rewarded pass is still valid.
            if (index == 3 && !new ContextHelper((Context) this).isProVersion()) {
                ExpenseUtils expenseUtils = new ExpenseUtils(this, 24);
                SharedPreferences storePreferences = expenseUtils.getStorePreferences();
                long rewardedUntil = storePreferences.getLong("rewarded_calendar_until_30m", 0L);
                long currentTimeMillis = System.currentTimeMillis();
                // The pass is valid only while its end time is after now and at most 30 minutes
                // (1800000 ms) away: with now plus 600000 the calendar opens, while an end at or
                // before now, or one more than 30 minutes ahead, shows the offer with a task that
                // carries the requested index, and nothing changes.
                if (rewardedUntil <= currentTimeMillis || rewardedUntil - currentTimeMillis > 1800000) {
                    dialogLauncher.showCalendarOffer(this, new DrawerSelectionTask(this, index, 0));
                    return;
                }
            }
            RewardedActionHint.detach(addButton);
            // Separator positions 0, 7 and 11 do nothing. Movements, the reports and settings
            // refresh the app state first, home refreshes its totals; appState must already exist,
            // which onCreate ensures through getAppState.
            if (index != 0 && index != 7 && index != 11) {
                if (index == 2 || index == 8 || index == 9 || index == 14) {
                    this.appState.refreshUi();
                }
                if (index == 1) {
                    this.appState.refreshTotals();
                }
                // Every toolbar action and the floating button are reset to hidden, and the menu
                // closed, so each case below turns on only what its screen needs.
                floatingButtonEnabled = false;
                lockDrawer = settings.isTabletLandscape();
                InterstitialHelper fabMenu = ActivityMain.fabMenu;
                if (fabMenu.animated) {
                    fabMenu.close(true);
                }
                accountButton.setVisibility(View.GONE);
                addButton.setVisibility(View.GONE);
                addCategoriesButton.setVisibility(View.GONE);
                dateButton.setVisibility(View.GONE);
                configButton.setVisibility(View.GONE);
                menuButton.setVisibility(View.GONE);
                saveButton.setVisibility(View.GONE);
                searchButton.setVisibility(View.GONE);
                shareButton.setVisibility(View.GONE);
                scheduledButton.setVisibility(View.GONE);
                transferButton.setVisibility(View.GONE);
                getItButton.setVisibility(View.GONE);
                Log.i("ACTIVITY_MAIN", "position: " + index);
                // The store, position 12, is never marked selected and does not change the title,
                // so the drawer keeps highlighting the screen already open; any non-negative
                // position closes the drawer.
                if (index >= 0) {
                    if (index != 12) {
                        for (DrawerItem drawerItem : (Iterable<DrawerItem>) drawerItems) {
                            drawerItem.selected = false;
                        }
                        DrawerItem drawerItem2 = (DrawerItem) this.drawerItems.get(index);
                        drawerItem2.selected = true;
                        currentPosition = index;
                        int stringId = drawerItem2.titleRes;
                        this.titleText.setText(stringId);
                        drawerAdapter.notifyDataSetChanged();
                    }
                    drawerLayout.closeDrawer(drawerContainer);
                }
                switch (index) {
                    case 1:
                        floatingButtonEnabled = true;
                        dateButton.setVisibility(View.VISIBLE);
                        configButton.setVisibility(View.VISIBLE);
                        appCompatActivity = new HomeFragment();
                        break;
                    case 2:
                        floatingButtonEnabled = true;
                        menuButton.setVisibility(View.VISIBLE);
                        searchButton.setVisibility(View.VISIBLE);
                        accountButton.setVisibility(View.VISIBLE);
                        appCompatActivity = new MovementListFragment();
                        break;
                    case 3:
                        floatingButtonEnabled = true;
                        accountButton.setVisibility(View.VISIBLE);
                        appCompatActivity = new CalendarFragment();
                        break;
                    case 4:
                        menuButton.setVisibility(View.VISIBLE);
                        addButton.setVisibility(View.VISIBLE);
                        appCompatActivity = new AccountsFragment();
                        break;
                    case 6:
                        menuButton.setVisibility(View.VISIBLE);
                        addButton.setVisibility(View.VISIBLE);
                        appCompatActivity = new BudgetsFragment();
                        break;
                    case 8:
                        accountButton.setVisibility(View.VISIBLE);
                        appCompatActivity = new ReportsByDateFragment();
                        break;
                    case 9:
                        accountButton.setVisibility(View.VISIBLE);
                        appCompatActivity = new ReportsByCategoryFragment();
                        break;
                    case 10:
                        accountButton.setVisibility(View.VISIBLE);
                        appCompatActivity = new CategoryList();
                        break;
                    // Store opens its own activity and falls through to default, so no fragment
                    // replaces the current one.
                    case 12:
                        startActivity(new Intent(this, ActivityStore.class));
                        overridePendingTransition(R.anim.left_in, R.anim.left_out);
                    default:
                        appCompatActivity = null;
                        break;
                    case 13:
                        addButton.setVisibility(View.VISIBLE);
                        appCompatActivity = new FrequentRecordsFragment();
                        break;
                    case 14:
                        appCompatActivity = new SettingsFragment();
                        break;
                }
                // Only home, movements and calendar set floatingButtonEnabled again; every other
                // position leaves it false and hides the button.
                if (floatingButtonEnabled) {
                    updateFloatingButtonVisibility();
                } else {
                    hideFloatingButton();
                }
                // A fragment is shown only when the static toolbar exists; its menu is cleared
                // first so items from the previous screen do not remain.
                if (appCompatActivity != null) {
                    Toolbar toolbar = ActivityMain.toolbar;

                    if (toolbar != null) {
                        Menu menu = toolbar.getMenu();
                        menu.clear();
                        FragmentManager supportFragmentManager = getSupportFragmentManager();
                        FragmentTransactionHelper transaction = new FragmentTransactionHelper(supportFragmentManager);
                        transaction.addFragment(appCompatActivity);
                        transaction.commit(true);
                    }
                }
            }
        } else {
            drawerLayout.closeDrawer(drawerContainer);
            SharedPreferences storePreferences2 = preferences;
            storePreferences2.edit().putBoolean("hide_tab_layout", false).putBoolean("activity_add_records", false).apply();
            startActivity(new Intent(this, ActivityEditCategories.class));
            overridePendingTransition(R.anim.left_in, R.anim.left_out);
        }
    }

    /**
     * Enabled locks the drawer closed, hides the indicator, account, search and menu buttons, the
     * title and the floating button; disabled restores them and leaves the floating button to
     * updateFloatingButtonVisibility. A mode other than search or filter gets only this shared
     * part.
     */
    public final void setToolbarMode(String mode, boolean enabled) {

        if (enabled) {
            drawerLayout.setDrawerLockMode(1);
            drawerToggle.setIndicatorEnabled(false);

            accountButton.setVisibility(View.GONE);
            searchButton.setVisibility(View.GONE);
            menuButton.setVisibility(View.GONE);
            titleText.setVisibility(View.GONE);

            floatingButton.setVisibility(View.GONE);
        } else {
            drawerLayout.setDrawerLockMode(0);
            drawerToggle.setIndicatorEnabled(true);
            accountButton.setVisibility(View.VISIBLE);
            searchButton.setVisibility(View.VISIBLE);
            menuButton.setVisibility(View.VISIBLE);
            titleText.setVisibility(View.VISIBLE);
            updateFloatingButtonVisibility();
        }

        if (mode.equals("search")) {
            // Search mode needs the input method service: enabling shows the search row, raises
            // the keyboard and focuses the field, disabling hides the row and the keyboard for the
            // field's window; without the service neither happens, but the toggle is still synced.
            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService("input_method");
            if (inputMethodManager != null) {
                if (enabled) {
                    this.searchLayout.setVisibility(View.VISIBLE);
                    inputMethodManager.toggleSoftInput(2, 1);
                    ActivityMain.searchEditText.requestFocus();
                } else {
                    this.searchLayout.setVisibility(View.GONE);
                    EditText searchEditText = ActivityMain.searchEditText;
                    inputMethodManager.hideSoftInputFromWindow(searchEditText.getWindowToken(), 0);
                }
            }
            drawerToggle.syncState();
        }

        if (mode.equals("filter")) {
            // Filter mode shows or hides the share button and categories row together; enabling
            // also resets the filter text to the add-category prompt.
            if (enabled) {
                shareButton.setVisibility(View.VISIBLE);
                categoriesLayout.setVisibility(View.VISIBLE);
                filterText.setText(R.string.add_category);
            } else {
                shareButton.setVisibility(View.GONE);
                categoriesLayout.setVisibility(View.GONE);
            }
        }
    }

    public final void applyThemeColors() {
        findViewById(android.R.id.content).setBackgroundResource(theme.getBackgroundColorRes());
        findViewById(R.id.layoutBanner).setBackgroundResource(theme.getBackgroundColorRes());

        Window window = getWindow();
        View view = getWindow().getDecorView();
        MultiPurposeDelegate delegate = new MultiPurposeDelegate(view);
        int sdkInt = Build.VERSION.SDK_INT;
        InsetsControllerLegacy insetsController;
        // The insets controller is picked by platform level, newest first; light status and
        // navigation bar icons are requested whenever the theme is not dark.
        if (sdkInt >= 35) {
            insetsController = new InsetsControllerApi35(window, delegate);
        } else if (sdkInt >= 30) {
            insetsController = new InsetsControllerApi30(window, delegate);
        } else if (sdkInt >= 26) {
            insetsController = new InsetsControllerApi26(window, delegate);
        } else {
            insetsController = new InsetsControllerLegacy(window, delegate);
        }
        insetsController.setAppearanceLightStatusBars(!theme.isDarkTheme());
        insetsController.setAppearanceLightNavigationBars(!theme.isDarkTheme());
        // Below API 26 the navigation bar is filled grey, from 26 to 28 it is set to colour 0, and
        // from 29 it is left to the edge-to-edge setup in onCreate.
        if (Build.VERSION.SDK_INT < 26) {
            getWindow().setNavigationBarColor(getColor(R.color.grey_900));
        } else if (sdkInt < 29) {
            getWindow().setNavigationBarColor(0);
        }
        theme.styleToolbar();

        // One primary text colour is used for the search field, both cancel icons and the category
        // spinner text; the filter hint keeps a fixed grey.
        int textColor = theme.getTextColorPrimary();

        theme.styleTouchButton(R.id.actionButtonAccount);
        theme.styleTouchButton(R.id.actionButtonAdd);
        theme.styleTouchButton(R.id.actionButtonDate);
        theme.styleTouchButton(R.id.actionButtonConfig);
        theme.styleTouchButton(R.id.actionButtonAddCategories);
        theme.styleTouchButton(R.id.actionButtonSave);
        theme.styleTouchButton(R.id.actionButtonSheduled);
        theme.styleTouchButton(R.id.actionButtonTransfer);
        theme.styleTouchButton(R.id.actionButtonShare);
        theme.styleTouchButton(R.id.actionButtonSearch);
        theme.styleTouchButton(R.id.actionButtonMenu);

        theme.styleEditText(R.id.editSearch);
        searchEditText.setTextColor(textColor);
        ImageView cancelImage = ActivityMain.cancelSearchImage;
        ThemeHelper.tintImage(cancelImage, textColor);

        ImageView cancelImage2 = ActivityMain.cancelFilterImage;
        ThemeHelper.tintImage(cancelImage2, textColor);

        theme.styleEditableText(R.id.spinnerCategories);
        categoriesSpinnerText.setTextColor(textColor);
        filterText.setTextColor(getColor(R.color.grey_500));
    }

    /**
     * The preference can only hide: values other than 1 or 2 hide the button, while 1 or 2 show it
     * only when the current screen has floatingButtonEnabled, otherwise the visibility is left
     * unchanged.
     */
    public final void updateFloatingButtonVisibility() {
        int buttonsState = ((SharedPreferences) settings.secondary).getInt("floating_button", 1);
        boolean showForList = buttonsState == 1 || buttonsState == 2;

        if (!showForList) {
            floatingButton.setVisibility(View.GONE);
        } else if (floatingButtonEnabled) {
            floatingButton.setVisibility(View.VISIBLE);
        }
    }

    public final void updateProStatus() {
        // Calls can arrive from callbacks after the activity has gone away, so nothing is touched
        // once it is finishing or destroyed.
        if (isFinishing() || isDestroyed()) return;

        ContextHelper contextHelper = new ContextHelper((Context) this);
        final boolean isPro = contextHelper.isProVersion();
        String licenseName = getString(isPro ? R.string.professional : R.string.free);

        // Only refresh the header when the license state or its label changed.
        if (lastIsPro != null && lastIsPro == isPro && licenseName.equals(lastLicenseLabel)) return;

        lastIsPro = isPro;
        lastLicenseLabel = licenseName;
        // The header shows the version name joined to the license label, so "Free" becomes
        // "Professional" after an upgrade; the get-PRO link and the pro image swap visibility, ads
        // are refreshed and the drawer adapter is told the state.
        versionLabel = settings.getVersionName() + " - " + licenseName;

        TextView versionText = findViewById(R.id.textAppVersion);
        versionText.setText(versionLabel);

        TextView getProText = findViewById(R.id.textGetPRO);
        getProText.setText(R.string.promo_get_pro);
        getProText.setVisibility(isPro ? View.GONE : View.VISIBLE);

        findViewById(R.id.imagePro).setVisibility(isPro ? View.VISIBLE : View.GONE);
        if (adController != null) adController.refresh();

        if (drawerAdapter != null) {
            drawerAdapter.darkTheme = isPro;
            drawerAdapter.notifyDataSetChanged();
        }
    }

    public final void checkLicense(boolean showDialogVersion) {
        // A non-null package info means the license package is installed. If its version passes
        // isLegacyVersion only a log is written; otherwise the update dialog is built, but only
        // when showDialogVersion is true, with links to update the app or the license and a close
        // button. Either way show_about_pro is set to no.
        PackageInfo info = settings.getLicensePackageInfo();
        if (info != null) {
            String versionName = info.versionName;
            if (ExpenseUtils.isLegacyVersion(versionName)) {
                Log.i("ACTIVITY_MAIN", "License is updated!");
            } else if (showDialogVersion) {
                Dialog dialog = dialogs.createLayoutDialog(R.layout.dialog_license_update, false);
                dialogs.styleText(R.id.textMessage1);
                dialogs.styleText(R.id.textMessage2);
                View updateTextAppView = dialogs.findView(R.id.textUpdateApp);
                View updateTextLicenseView = dialogs.findView(R.id.textUpdateLicense);
                View closeButton = ((ThemeHelper) dialogs.themeHelper).styleButton(R.id.buttonClose);
                updateTextAppView.setOnClickListener(new MainDialogClickListener(this, dialog, 1));
                updateTextLicenseView.setOnClickListener(new MainDialogClickListener(this, dialog, 2));
                closeButton.setOnClickListener(new DialogDismissListener(dialog, 14));
            }
            String string1 = preferences.getString("show_about_pro", "");
            if (!"no".equals(string1)) {
                AnalyticsLogger.putString(preferences, "show_about_pro", "no");
            }
            Log.i("ACTIVITY_MAIN", "mic.app.gastosdiarios_licencia");
            return;
        }
        Log.i("ACTIVITY_MAIN", "mic.app.gastosdiarios");
    }
}
