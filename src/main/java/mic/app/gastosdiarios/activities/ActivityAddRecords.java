/*
 * Hosts a three-page pager for adding income, expense and transfer records, and keeps the tab row,
 * title text and save action matched to the visible page. onCreate builds the three tabs, sets the
 * pager adapter, and registers a page-change callback and a tab-selected listener that are both
 * built with this activity. It then restores the page saved under "pager_index". selectPage is the
 * one place that moves the pager, stores the index and rebinds the title and save button, so
 * titleView, saveButton and preferences must be set before it runs. applyTabTint recolours a
 * single tab icon, and showTutorial shows a tour step anchored on the close button.
 */
package mic.app.gastosdiarios.activities;

import android.content.SharedPreferences;
import android.graphics.BlendMode;
import android.graphics.BlendModeColorFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

import mic.app.gastosdiarios.R;

import unnamed.BaseActivity;
import unnamed.AddRecordsClickListener;
import unnamed.PageChangeCallback;
import unnamed.TabSelectedListener;
import unnamed.AddRecordsPagerAdapter;
import unnamed.OnTabSelectedCallback;
import unnamed.PagerController;
import unnamed.RecordsListener;
import unnamed.ObjectHolder;
import unnamed.KeyCodeConverter;
import unnamed.ThemeHelper;
import unnamed.TourConfig;
import unnamed.TourPresenter;
import unnamed.WindowInsetsHelper;
import unnamed.DispatchRunnable;
import unnamed.ActionBarHelper;
import unnamed.ExpenseUtils;
import unnamed.AdBannerHelper;
import unnamed.EdgeToEdgeHelper;
import unnamed.TimePickerPresenter;
import unnamed.IntPrefs;

public class ActivityAddRecords extends BaseActivity implements OnTabSelectedCallback{

    /* --- UI --- */
    public ViewPager2 viewPager;
    public TabLayout tabLayout;
    public TextView titleView;
    public ImageButton saveButton;
    public ImageButton closeButton;

    /* --- Helper --- */
    public ThemeHelper screenHelper;
    public AdBannerHelper adBannerHelper;
    public TimePickerPresenter onDateChangeListener;

    /* --- Utils --- */
    public SharedPreferences preferences;
    public RecordsListener recordsListener;
    public PagerController pagerController;
    /**
     * tintMode is used by applyTabTint below API 29, and filterMode by createTab for the initial
     * grey icons; both apply the colour only where the icon has pixels.
     */
    public static final PorterDuff.Mode tintMode = PorterDuff.Mode.SRC_IN;
    public static final PorterDuff.Mode filterMode = PorterDuff.Mode.SRC_ATOP;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_records);

        EdgeToEdgeHelper.applyEdgeToEdge(this, new DispatchRunnable(this, 1));
        WindowInsetsHelper.setupSystemBars(this);
        WindowInsetsHelper.padBottomInset(findViewById(R.id.viewPager));

        // --- Preferences ---
        ExpenseUtils appPreferences = new ExpenseUtils(this,24);
        // The same store is read for "button_save" and "pager_index", and selectPage writes
        // "pager_index" back to it.
        preferences = appPreferences.getStorePreferences();

        // --- Banner Ad ---
        adBannerHelper = new AdBannerHelper(this);
        adBannerHelper.loadBanner(R.string.id_admob_banner_add_records);

        // --- Tint UI ---
        screenHelper = new ThemeHelper(this, findViewById(android.R.id.content));
        Toolbar toolbar = screenHelper.styleToolbar();
        setSupportActionBar(toolbar);
        titleView = findViewById(R.id.textTitle);

        // --- Setup Actionbar ---
        ActionBarHelper actionBar = getActionBarHelper();
        if(actionBar!=null){
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.enableHomeButton();
            actionBar.enableCustomView();
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.enableShowHome();
        }

        // --- Binding ---
        screenHelper.applyLayoutMainBackground();
        saveButton = screenHelper.styleTransparentOvalButton(R.id.actionButtonSave);
        closeButton = screenHelper.styleTransparentOvalButton(R.id.actionButtonClose);
        closeButton.setOnClickListener(new AddRecordsClickListener(this, 0));
        // "button_save" defaults to 1, and 1 hides the save button. INVISIBLE keeps the button's
        // space in the layout, and selectPage still binds a listener to it.
        int posButtonSave = preferences.getInt("button_save",1);
        if(posButtonSave==1){
            saveButton.setVisibility(View.INVISIBLE);
        }
        this.tabLayout = screenHelper.styleTabLayout();
        // The tab order must match the pager order that selectPage assumes: 0 is income, 1 is
        // expense and 2 is transfer.
        this.tabLayout.addTab(this.createTab(R.drawable.ic_tab_ingreso));
        this.tabLayout.addTab(this.createTab(R.drawable.ic_tab_gasto));
        this.tabLayout.addTab(this.createTab(R.drawable.ic_tab_transferencia));
        this.viewPager = findViewById(R.id.viewPager);

        this.viewPager.setBackgroundResource(screenHelper.getBackgroundColorRes());
        AddRecordsPagerAdapter pagerAdapter = new AddRecordsPagerAdapter(this);
        this.viewPager.setAdapter(pagerAdapter);

        // Both are registered before the saved tab is restored below, so selecting that tab can
        // reach them as well as the direct selectPage call.
        PageChangeCallback pageChangeCallback = new PageChangeCallback(this, 0);
        this.viewPager.registerOnPageChangeCallback(pageChangeCallback);
        TabSelectedListener tabSelectedListener = new TabSelectedListener(this, 0);
        this.tabLayout.addOnTabSelectedListener(tabSelectedListener);

        preferences = appPreferences.getStorePreferences();
        // The default 1 opens the expense page on first use. A stored 5 is reset to 1. getTabAt
        // returns null for any index outside the tabs, and then nothing is restored.
        int oldIndex = preferences.getInt("pager_index",1);
        if(oldIndex>=3){ // only three pages exist
            oldIndex = 1;
        }
        TabLayout.Tab tab = this.tabLayout.getTabAt(oldIndex);
        if(tab!=null){
            tab.select();
            // createTab painted every icon in the secondary colour, so the restored tab is
            // recoloured here.
            this.applyTabTint(tab, true);
            this.selectPage(tab.getPosition());
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        adBannerHelper.resume();
        new ObjectHolder(this, 12);
    }

    @Override
    public final void onPause() {
        adBannerHelper.getClass();
        super.onPause();
    }

    @Override
    public final void onDestroy() {
        adBannerHelper.destroy();
        super.onDestroy();
    }

    /**
     * Stores the index on every call, so the next onCreate reopens this page. Each call replaces
     * the save button's listener with a new AddRecordsClickListener using code 1, 2 or 3 for the
     * page. An index outside 0..2 still moves the pager and stores the index, but leaves the title
     * and listener as they were.
     */
    public final void selectPage(int i){
        this.viewPager.setCurrentItem(i);
        IntPrefs.putInt(this.preferences, "pager_index", i);
        if(i == 0){
            this.titleView.setText(R.string.title_add_income);
            this.saveButton.setOnClickListener(new AddRecordsClickListener(this, 1));
        }else if(i == 1){
            this.titleView.setText(R.string.title_add_expense);
            this.saveButton.setOnClickListener(new AddRecordsClickListener(this, 2));
        }else if(i == 2){
            this.titleView.setText(R.string.title_transfer);
            this.saveButton.setOnClickListener(new AddRecordsClickListener(this, 3));
        }
    }
    /**
     * Returns a tab carrying an icon tinted in the secondary text colour with SRC_ATOP; the caller
     * adds it to the layout.
     */
    public final TabLayout.Tab createTab(int iconRes){
        Drawable icon = getDrawable(iconRes);
        icon.setColorFilter(new PorterDuffColorFilter(this.screenHelper.getTextColorSecondary(), filterMode));
        TabLayout.Tab tab = this.tabLayout.newTab();
        tab.setIcon(icon);
        return tab;
    }
    /**
     * The selected state takes the tab indicator colour and the unselected state the secondary
     * text colour. API 29 and later use BlendModeColorFilter, and older versions a PorterDuff
     * filter; both use SRC_IN. A tab with no icon is left alone.
     */
    public final void applyTabTint(TabLayout.Tab tab, boolean selected){
        Drawable drawable = tab.getIcon();
        int color;
        if(selected){
            color = this.screenHelper.getTabIndicatorColor();
        }else{
            color = this.screenHelper.getTextColorSecondary();
        }
        if (drawable != null) {
            if (Build.VERSION.SDK_INT >=29){
                BlendModeColorFilter blendMode = new BlendModeColorFilter(color,BlendMode.SRC_IN);
                drawable.setColorFilter(blendMode);
            }else{
                drawable.setColorFilter(color, tintMode);
            }
        }
    }
    /**
     * Section 1 and section 2 each choose their own title and text, and only section 2 turns on
     * highlight. Any other section keeps both strings empty. Every section anchors on closeButton.
     */
    public final void showTutorial(KeyCodeConverter keyCode, int section){
        String title = "";
        String text = "";
        boolean isHighlight = false;
        if(section==1){
            title = getString(R.string.tutor_add_expenses_title_05);
            text = getString(R.string.tutor_add_expenses_text_05);
        }else if(section==2){
            title = getString(R.string.tutor_add_expenses_title_06);
            text = getString(R.string.tutor_add_expenses_text_06);
            isHighlight = true;
        }
        TourConfig config = new TourConfig(closeButton,title,text);
        // These fields hold colour resource ids, not resolved colours.
        config.backgroundColor = R.color.tourBackground;
        config.circleColor = R.color.tourCircle;
        config.titleColor = R.color.tourTextColor;
        config.textColor = R.color.tourTextColor;
        config.highlight = isHighlight;
        config.cancelable = true;
        config.pulsation = false;
        TourPresenter.show(this, config, keyCode);
    }
}
