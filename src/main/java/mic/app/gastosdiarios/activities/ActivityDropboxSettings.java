/*
 * Builds the Dropbox settings screen, where the user switches Dropbox on or off and picks a folder
 * location, both kept in store preferences. onCreate styles the toolbar and views and attaches
 * listeners to the two toggle texts and the folder radio group. It then calls updateSelection with
 * the stored "dropbox" value and checks the radio button that matches "dropbox_folder_position".
 * saveFolder writes the folder position and its display name. prefs and uiHelper are set in
 * onCreate, and updateSelection and saveFolder both use them, so neither may run before onCreate.
 */
package mic.app.gastosdiarios.activities;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.StringRes;
import androidx.appcompat.widget.Toolbar;

import mic.app.gastosdiarios.R;

import unnamed.ActionBarHelper;
import unnamed.BaseActivity;
import unnamed.DispatchRunnable;
import unnamed.EdgeToEdgeHelper;
import unnamed.ExpenseUtils;
import unnamed.OptionClickListener;
import unnamed.RadioChangeListener;
import unnamed.StringBuilderUtils;
import unnamed.ThemeHelper;
import unnamed.WindowInsetsHelper;

public class ActivityDropboxSettings extends BaseActivity {

    /**
     * Used when no "dropbox" value is stored, so a fresh install shows the disabled option
     * highlighted.
     */
    public static final int DEFAULT_VALUE = 0;

    public ThemeHelper uiHelper;
    public SharedPreferences prefs;
    public TextView textDisabled;
    public TextView textEnabled;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dropbox_settings);

        EdgeToEdgeHelper.apply(this, new DispatchRunnable(this, 8));
        WindowInsetsHelper.apply(this);
        WindowInsetsHelper.applyToView(findViewById(R.id.scrollMain));

        // Preferences
        ExpenseUtils prefsHelper = new ExpenseUtils(this, 24);
        // Assigned before updateSelection and the folder switch below read from it.
        prefs = prefsHelper.getStorePreferences();

        // Toolbar setup
        uiHelper = new ThemeHelper(this, findViewById(android.R.id.content));
        Toolbar toolbar = uiHelper.styleToolbar();
        setToolbar(toolbar);
        setTitle(R.string.dropbox);
        toolbar.setNavigationIcon(uiHelper.getTintedIcon());
        toolbar.setNavigationOnClickListener(new OptionClickListener(this, 0));

        // ActionBar compat setup
        ActionBarHelper actionBarCompat = getActionBarHelper();
        if (actionBarCompat != null) {
            actionBarCompat.setHomeButtonEnabled(true);
            actionBarCompat.apply();
        }

        // Style root text views
        uiHelper.styleMinorText(R.id.textMessage01);
        uiHelper.styleMinorText(R.id.textMessage02);
        uiHelper.styleMinorText(R.id.textMessage03);
        uiHelper.styleMinorText(R.id.textFolder);
        (findViewById(R.id.layoutDropbox)).setBackgroundResource(uiHelper.getButtonBorderRes());

        // Style buttons
        textDisabled = uiHelper.rootView.findViewById(R.id.textDisabled);
        (textDisabled).setBackgroundResource(0);
        // Both toggle texts are kept in fields so that updateSelection can restyle them later.
        textEnabled = uiHelper.rootView.findViewById(R.id.textEnabled);
        (textEnabled).setBackgroundResource(0);
        RadioGroup radioDropbox = findViewById(R.id.radioDropbox);

        // Disable
        (textDisabled).setOnClickListener(new OptionClickListener(this, 1));

        // Enable
        (textEnabled).setOnClickListener(new OptionClickListener(this, 2));

        // Folder
        radioDropbox.setOnCheckedChangeListener(new RadioChangeListener(this, 4));

        // Dropbox enabled
        updateSelection(prefs.getInt("dropbox", DEFAULT_VALUE));

        // Folder location
        switch (prefs.getInt("dropbox_folder_position", 1)) {
            // With no stored position the default 1 checks the app folder. A stored value other
            // than 0, 1 or 3 checks nothing, so the radio group keeps whatever state it already
            // had.
            case 3:
                radioDropbox.check(R.id.radioFolderIOS);
                break;
            case 1:
                radioDropbox.check(R.id.radioFolderApp);
                break;
            case 0:
                radioDropbox.check(R.id.radioFolderV2);
                break;
        }
    }


    /**
     * Saves and sets the Dropbox folder location.
     *
     * @param folderPosition Position of the selected folder
     * @param folderName     The folder location name
     */
    public final void saveFolder(int folderPosition, @StringRes int folderName) {
        // The position is stored as an int so that onCreate can map it back to a radio button on
        // the next launch.
        StringBuilderUtils.putInt(prefs, "dropbox_folder_position", folderPosition);
        // The name is resolved to text before it is saved, so the stored value is the string in
        // the current locale, not the resource id.
        prefs.edit().putString("dropbox_folder_name", getString(folderName)).apply();
    }

    /**
     * Highlights exactly one of the two texts. Only a value of 1 fills textEnabled. Any other
     * value, such as 0 or 2, fills textDisabled instead.
     */
    public final void updateSelection(int value) {
        int checkedId = uiHelper.getButtonFilledRes();
        // White is used as the text color on whichever button gets the filled background, and the
        // secondary color on the one that is cleared.
        int uncheckedId = getColor(R.color.white);
        int textColor = uiHelper.getTextColorSecondary();

        if (value == 1) {
            (textDisabled).setBackgroundResource(0);
            (textDisabled).setTextColor(textColor);
            (textEnabled).setBackgroundResource(checkedId);
            (textEnabled).setTextColor(uncheckedId);
        } else {
            (textDisabled).setBackgroundResource(checkedId);
            (textDisabled).setTextColor(uncheckedId);
            (textEnabled).setBackgroundResource(0);
            (textEnabled).setTextColor(textColor);
        }
    }

}
