/*
 * Builds and runs the home screen: an account card, a news card, a banner and a list that merges a
 * usage header with a dashboard summary. onAttach keeps the context and host activity, and
 * onCreateView creates the preferences, database helper and adapters, so onCreateView must run
 * before onResume or the account methods. onResume decides whether to show the pro card, refreshes
 * the summary after the first resume, may reveal the legacy banner, binds the floating buttons and
 * may start the add-expense tour. Clicks go to MainMenuClickListener instances built with this
 * fragment and a numeric code.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.res.Resources;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Objects;

import mic.app.gastosdiarios.R;
import mic.app.gastosdiarios.activities.ActivityAddRecords;
import mic.app.gastosdiarios.activities.ActivityMain;
import mic.app.gastosdiarios.utils.LinearLayoutManagerWrapper;

public class HomeFragment extends BaseFragment {
    public TextView accountNameText;
    public ActivityCallbacks2 listener;
    public RecyclerView recyclerView;
    public RelativeLayout bannerLayout;
    public CardView newsCard;
    public UsageCardAdapter headerAdapter;
    public DashboardCardAdapter summaryAdapter;
    public View rootView;
    public Context context;
    public ExpenseUtils accountHelper;
    public SharedPreferences prefs;
    public DatabaseHelper dbHelper;
    public String currentAccountName;
    public DialogHelper dialogBuilder;
    /**
     * Starts true so the first onResume skips refreshing the summary adapter that onCreateView
     * just built; every later resume refreshes it.
     */
    public boolean skipFirstRefresh = true;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException unless the host activity implements
        // ActivityCallbacks2. openAddRecords later uses this listener both as the Intent's context
        // and to set the transition animations.
        this.listener = (ActivityCallbacks2) (Activity) context;
        this.context = context;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        this.rootView = inflater.inflate(R.layout.fragment_home, container, false);
        this.dialogBuilder = new DialogHelper(this.context);
        this.accountHelper = new ExpenseUtils(this.context, 24);
        this.dbHelper = new DatabaseHelper(this.context);
        ThemeHelper theme = new ThemeHelper(this.context, this.rootView);
        // Preferences and the account label are loaded before any views, because showAccountName
        // below reads prefs, dbHelper and accountHelper.
        this.prefs = this.accountHelper.getStorePreferences();
        this.currentAccountName = this.accountHelper.getAccountLabel(this.dbHelper);
        theme.applyRelativeBackground();
        RelativeLayout myBannerLayout = (RelativeLayout) this.rootView.findViewById(R.id.layoutMyBanner);
        this.bannerLayout = myBannerLayout;
        myBannerLayout.setOnClickListener(new MainMenuClickListener(this, 5));
        CardView currentAccountLayout = (CardView) this.rootView.findViewById(R.id.cardCurrentAccount);
        currentAccountLayout.setCardBackgroundColor(theme.getSurfaceColor());
        currentAccountLayout.setOnClickListener(new MainMenuClickListener(this, 6));
        this.accountNameText = (TextView) currentAccountLayout.findViewById(R.id.textCurrentAccount);
        this.accountNameText.setTextColor(theme.getDisabledColor());
        // accountNameText must be assigned first, since showAccountName writes the label and icons
        // into it.
        showAccountName(this.currentAccountName);
        this.newsCard = (CardView) this.rootView.findViewById(R.id.cardNews);
        TextView textNewsTitle = (TextView) this.rootView.findViewById(R.id.textNewsTitle);
        TextView textNewsVersion = (TextView) this.rootView.findViewById(R.id.textNewsVersion);
        TextView textNewsArrow = (TextView) this.rootView.findViewById(R.id.textNewsArrow);

        this.newsCard.setCardBackgroundColor(theme.getSurfaceColor());
        textNewsTitle.setTextColor(theme.getHighlightColor());
        textNewsVersion.setTextColor(theme.getMutedColor());
        textNewsArrow.setTextColor(theme.getHighlightColor());
        // Sets the card's visibility from preferences. onResume runs it again so the card follows
        // changes made while the screen was away.
        updateNewsVisibility();
        this.newsCard.setOnClickListener(new MainMenuClickListener(this, 1));

        // dateButton and configButton are static fields of ActivityMain, so every new view rebinds
        // their listeners to this fragment instance.
        ActivityMain.dateButton.setOnClickListener(new MainMenuClickListener(this, 7));
        ActivityMain.configButton.setOnClickListener(new MainMenuClickListener(this, 8));
        // The recover-data dialog appears only while show_recover_data is true, which is the
        // default. It also needs stored entries to exist while table_movements has no rows.
        if (this.prefs.getBoolean("show_recover_data", true)) {
            final Context context = this.context;
            final FocusTransactionManager transactionManager = new FocusTransactionManager(context);
            final ArrayList transactions = transactionManager.loadEntries(false);
            if (!transactions.isEmpty() && this.dbHelper.isTableEmpty("table_movements")) {
                final Dialog dialog = this.dialogBuilder.createDialog(R.layout.dialog_recover_data, true);
                View buttonOk = ((ThemeHelper) this.dialogBuilder.theme).findView(R.id.buttonOk);
                View buttonCancel = ((ThemeHelper) this.dialogBuilder.theme).findView(R.id.buttonCancel);
                this.dialogBuilder.findCheckBox(R.id.checkDontShow).setOnCheckedChangeListener(new CheckChangeListener(2, this));
                buttonOk.setOnClickListener(new BackupConfirmClickListener(this, transactions, transactionManager, dialog));
                buttonCancel.setOnClickListener(new DialogDismissListener2(dialog, 20));
            }
        }
        this.summaryAdapter = new DashboardCardAdapter(this.context);
        this.recyclerView = (RecyclerView) this.rootView.findViewById(R.id.recyclerView);
        this.recyclerView.setLayoutManager(new LinearLayoutManagerWrapper(this.context));
        UsageCardAdapter usageAdapter = new UsageCardAdapter(this.recyclerView);
        this.headerAdapter = usageAdapter;
        // One MergedAdapter feeds both adapters into the single list, with the usage header first
        // in the array.
        this.recyclerView.setAdapter(new MergedAdapter(new AdapterBase[]{usageAdapter, this.summaryAdapter}));
        this.recyclerView.setHasFixedSize(false);
        final AnimationController animationController = new AnimationController(this);
        RecyclerAdapterHost animationItemTouchHelper = new RecyclerAdapterHost(animationController);
        RecyclerView recyclerNew = this.recyclerView;
        RecyclerView recyclerOld = animationItemTouchHelper.recyclerView;
        // Attach the touch helper to the new recycler view, detaching it from the previous one first
        if (recyclerOld != recyclerNew) {
            SwipeTouchListener onItemTouchListener = animationItemTouchHelper.touchListener;
            // Tears down the old list first: it removes the decoration and both listeners, cancels
            // the pending recover animations and clears their views. It then drops the selection,
            // velocity tracker, fling listener and gesture detector, so no touch state carries
            // over.
            if (recyclerOld != null) {
                recyclerOld.removeItemDecoration(animationItemTouchHelper);
                animationItemTouchHelper.recyclerView.removeOnItemTouchListener(onItemTouchListener);
                animationItemTouchHelper.recyclerView.removeOnChildAttachStateChangeListener(animationItemTouchHelper);
                ArrayList recoverAnimations = animationItemTouchHelper.recoverAnimations;
                for (int i = recoverAnimations.size() - 1; i >= 0; i--) {
                    RecyclerItemHolder recoverAnimation = (RecyclerItemHolder) recoverAnimations.get(0);
                    recoverAnimation.animator.cancel();
                    animationItemTouchHelper.callback.clearView(recoverAnimation.view);
                }
                recoverAnimations.clear();
                animationItemTouchHelper.selectedViewHolder = null;
                VelocityTracker velocityTracker = animationItemTouchHelper.velocityTracker;
                if (velocityTracker != null) {
                    velocityTracker.recycle();
                    animationItemTouchHelper.velocityTracker = null;
                }
                ItemGestureListener gestureListener = animationItemTouchHelper.flingListener;
                if (gestureListener != null) {
                    // Long-press handling on the old gesture listener is switched off before the
                    // listener is dropped.
                    gestureListener.shouldReactToLongPress = false;
                    animationItemTouchHelper.flingListener = null;
                }
                if (animationItemTouchHelper.gestureDetector != null) {
                    animationItemTouchHelper.gestureDetector = null;
                }
            }
            // The field must be set before the attach steps, because they read recyclerView back
            // from the helper.
            animationItemTouchHelper.recyclerView = recyclerNew;
            if (recyclerNew != null) {
                Resources resources = recyclerNew.getResources();
                // Both swipe escape velocities come from dimension resources, so they are in
                // pixels for this device. Touch slop comes from the system view configuration of
                // the list's context.
                animationItemTouchHelper.swipeEscapeVelocity = resources.getDimension(R.dimen.item_touch_helper_swipe_escape_velocity);
                animationItemTouchHelper.maxSwipeEscapeVelocity = resources.getDimension(R.dimen.item_touch_helper_swipe_escape_max_velocity);
                animationItemTouchHelper.touchSlop = ViewConfiguration.get(animationItemTouchHelper.recyclerView.getContext()).getScaledTouchSlop();
                animationItemTouchHelper.recyclerView.addItemDecoration(animationItemTouchHelper);
                animationItemTouchHelper.recyclerView.addOnItemTouchListener(onItemTouchListener);
                animationItemTouchHelper.recyclerView.addOnChildAttachStateChangeListener(animationItemTouchHelper);
                // The fling listener is created before the GestureDetector so the detector can
                // deliver events to it.
                animationItemTouchHelper.flingListener = new ItemGestureListener(animationItemTouchHelper);
                animationItemTouchHelper.gestureDetector = new GestureDetector(animationItemTouchHelper.recyclerView.getContext(), animationItemTouchHelper.flingListener);
            }
        }
        return this.rootView;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // headerAdapter stays null until onCreateView runs, so the pro-card check is skipped
        // before then.
        if (this.headerAdapter != null) {
            final View viewUsage = (View) this.headerAdapter.content;
            final View viewProUsage = viewUsage.findViewById(R.id.proUsageCard);
            // The pro card is hidden on every resume and shown again below only if the prompt
            // rules pass.
            viewProUsage.setVisibility(View.GONE);
            ObjectHolder storage = new ObjectHolder(Objects.requireNonNull(viewUsage.getContext()), 7);
            long time = System.currentTimeMillis();
            UsageStats stats = storage.loadStats();
            Context context = (Context) storage.secondary;
            ExpenseUtils accountHelper = new ExpenseUtils(context, 24);
            String targetAccount = accountHelper.getStorePreferences().getString("pro_checkout_account", null);
            // True when pro_checkout_account is missing or blank.
            boolean noTargetAccount = targetAccount == null || StringEscaper.isBlank(targetAccount);
            boolean proActive = new ContextHelper(context).isProActive();
            // Offer the pro card only after enough usage, at most twice, spaced out over time
            boolean canPrompt = !proActive && noTargetAccount && !stats.disabled && stats.records >= 10 && stats.days >= 3 && stats.impressions < 2 && (stats.impressions == 0 || (time >= stats.shown && time - stats.shown >= 30L * 24L * 60L * 60L * 1000L && stats.records - stats.recordsAtShow >= 10)) && (0L == stats.offer || (time >= stats.offer && time - stats.offer >= 7L * 24L * 60L * 60L * 1000L));
            if (canPrompt) {
                // The incremented impression count, the current time and the current record count
                // are saved before the card is shown, so the next resume compares against this
                // showing.
                storage.saveStats(UsageStats.copyWith(stats, 0, 0, 0L, stats.impressions + 1, time, stats.records, 0L, 199));
                ThemeHelper helperThemes = new ThemeHelper(viewUsage.getContext(), viewUsage);
                helperThemes.styleTextPrimary(R.id.proUsageMessage);
                // The event logs through Firebase Analytics with the card view's context. The
                // lambda fills the Kotlin Function2 callback and returns Unit.
                final AnalyticsEvent analytics = new AnalyticsEvent("meaningful_usage", false, (kotlin.jvm.functions.Function2) (step, params) -> {
                    com.google.firebase.analytics.FirebaseAnalytics.getInstance(viewUsage.getContext()).logEvent((String) step, (android.os.Bundle) params);
                    return kotlin.Unit.INSTANCE;
                });
                helperThemes.findView(R.id.proUsageBuy).setOnClickListener(new BackupConfirmClickListener(viewProUsage, storage, viewUsage, analytics, 3));
                helperThemes.findView(R.id.proUsageLater).setOnClickListener(new ActionClickListener(22, viewProUsage, analytics));
                helperThemes.findView(R.id.proUsageNever).setOnClickListener(new ActionClickListener2(16, storage, viewProUsage, analytics));
                viewProUsage.setVisibility(View.VISIBLE);
                // The view event is logged only after the card has been made visible.
                analytics.logEvent("usage_view", "", null, false, false);
            }
        }
        updateNewsVisibility();
        if (this.skipFirstRefresh) {
            this.skipFirstRefresh = false;
        } else if (this.summaryAdapter != null) {
            this.summaryAdapter.refresh();
        }
        // The legacy banner appears only when there is no license type, the data has not been
        // saved on the server, and the license package's version name counts as legacy. This
        // method never hides the banner again.
        String licenseType = new ContextHelper(this.context).getLicenseType();
        boolean isDataSaved = this.prefs.getBoolean("saved_on_server", false);
        if (licenseType.isEmpty() && !isDataSaved) {
            PackageInfo packageInfo = this.accountHelper.getLicensePackageInfo();
            if (packageInfo != null && ExpenseUtils.isLegacyVersion(packageInfo.versionName)) {
                this.bannerLayout.setVisibility(View.VISIBLE);
            }
        }

        // floating_button picks the button layout. 1 binds the single floating button to code 0, 2
        // binds the green, red and purple buttons to codes 2 to 4, and any other value binds none.
        int whichFAB = this.prefs.getInt("floating_button", 1);
        if (whichFAB == 1) {
            ActivityMain.floatingButton.setOnClickListener(new MainMenuClickListener(this, 0));
        }
        if (whichFAB == 2) {
            ActivityMain.greenFab.setOnClickListener(new MainMenuClickListener(this, 2));
            ActivityMain.redFab.setOnClickListener(new MainMenuClickListener(this, 3));
            ActivityMain.purpleFab.setOnClickListener(new MainMenuClickListener(this, 4));
        }
        // While the tour is pending, pager_index and floating_button are both forced to 1, so the
        // single floating button the tour points at is the one in use.
        boolean shouldTour = this.prefs.getBoolean("tour_add_expense", false);
        if (shouldTour) {
            PreferenceStore.putInt(this.prefs, "pager_index", 1);
            this.prefs.edit().putInt("floating_button", 1).apply();
            TourCallback callback = new TourCallback(this, 1);
            String title = this.context.getString(R.string.tutor_add_expenses_title_01);
            String description = this.context.getString(R.string.tutor_add_expenses_text_01);
            ActivityCallbacks2 activity = this.listener;
            FabButton target = ActivityMain.floatingButton;
            TourConfig config = new TourConfig(target, title, description);
            config.backgroundColor = R.color.tourBackground;
            config.circleColor = R.color.tourCircle;
            config.titleTextColor = R.color.tourTextColor;
            config.descriptionTextColor = R.color.tourTextColor;
            config.drawShadow = true;
            config.cancelable = true;
            config.tintTarget = false;
            TourPresenter.show(activity, config, callback);
        }
        new ObjectHolder(this.context, 12);
    }

    /**
     * Returns early when the listener is unset or the fragment is not added, because starting an
     * activity from a detached fragment fails. Tabs 0 to 2 also store pager_index so the add
     * screen opens on that page. Tab 3 opens it without changing the stored page.
     */
    public final void openAddRecords(int tab) {
        if (this.listener == null || !isAdded()) {
            return;
        }
        Class destination = null;
        switch (tab) {
            case 0:
            case 1:
            case 2:
                destination = ActivityAddRecords.class;
                PreferenceStore.putInt(this.prefs, "pager_index", tab);
                break;
            case 3:
                destination = ActivityAddRecords.class;
                break;
        }
        Intent intent = new Intent(this.listener, destination);
        startActivity(intent);
        this.listener.overridePendingTransition(R.anim.bottom_in, R.anim.fade_out);
    }

    /**
     * showAccountName reads account_selection: any value other than 1 replaces the account icon
     * with the cloud icon.
     */
    public final void saveAccountSelection(int selectedAccount) {
        PreferenceStore.putInt(this.prefs, "account_selection", selectedAccount);
    }

    /**
     * An empty name leaves the database selection alone and only reloads the label and the
     * summary. Otherwise the old selection is cleared before the new account is selected.
     */
    public final void changeAccount(String account) {
        if (!account.isEmpty()) {
            this.dbHelper.clearAccountSelection();
            this.dbHelper.selectAccount(account);
        }
        String selectedAccount = this.accountHelper.getAccountLabel(this.dbHelper);
        this.currentAccountName = selectedAccount;
        showAccountName(selectedAccount);
        if (this.summaryAdapter != null) {
            this.summaryAdapter.refresh();
        }
    }

    /**
     * The null check covers calls made before onCreateView. The card is hidden while the
     * add-expense tour is pending or once news_version_3_698 is true, and is shown otherwise.
     */
    public final void updateNewsVisibility() {
        if (this.newsCard == null) {
            return;
        }
        boolean shouldTour = this.prefs.getBoolean("tour_add_expense", false);
        boolean showNews = this.prefs.getBoolean("news_version_3_698", false);
        if (shouldTour || showNews) {
            this.newsCard.setVisibility(View.GONE);
        } else {
            this.newsCard.setVisibility(View.VISIBLE);
        }
    }

    /**
     * A name at least getMaxChars long is cut to that many characters plus "..."; with a limit of
     * 10, "Household budget" becomes "Household ...". A name of exactly the limit keeps all its
     * characters and still gains the ellipsis. The icon is looked up by the full, uncut name.
     */
    public final void showAccountName(String name) {
        String accountName = name;
        if (name.length() >= this.accountHelper.getMaxChars()) {
            accountName = name.substring(0, this.accountHelper.getMaxChars()) + "...";
        }
        this.accountNameText.setText(accountName);
        int accountIcon = this.dbHelper.getAccountIconRes(name);
        if (this.prefs.getInt("account_selection", 1) != 1) {
            accountIcon = R.drawable.round_cloud_24;
        }
        this.accountNameText.setCompoundDrawablesWithIntrinsicBounds(accountIcon, 0, R.drawable.round_chevron_right_24, 0);
    }
}
