/*
 * Hosts BackupFragment under a themed toolbar whose back navigation goes to ClickDispatcher code
 * 2. It listens for the fragment result "backup_selection" through DatabaseResultListener code 1.
 * The listener is registered before the fragment is committed, so the fragment cannot post its
 * result before someone is listening. A lifecycle-bound listener receives results only while this
 * activity is at least STARTED, and results set earlier are held until then.
 */
package mic.app.gastosdiarios.activities;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;

import mic.app.gastosdiarios.R;

import unnamed.BaseActivity;
import unnamed.ClickDispatcher;
import unnamed.ThemeHelper;
import unnamed.BackupFragment;
import unnamed.WindowInsetsHelper;
import unnamed.DispatchRunnable;
import unnamed.ActionBarHelper;
import unnamed.DatabaseResultListener;
import unnamed.FragmentTransactionHelper;
import unnamed.EdgeToEdgeHelper;

public class ActivityDatabase extends BaseActivity{

    public static final int DEFAULT_FLAG = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_database);

        EdgeToEdgeHelper.applyEdgeToEdge(this, new DispatchRunnable(this, 7));
        FragmentManager fragmentLogger = getSupportFragmentManager();
        DatabaseResultListener fragmentListener = new DatabaseResultListener(this, 1);

        // --- Result listener for "backup_selection", bound to this lifecycle ---
        // The listener is registered only while this lifecycle is not DESTROYED.
        fragmentLogger.setFragmentResultListener("backup_selection", this, fragmentListener);
        WindowInsetsHelper.setupSystemBars(this);
        WindowInsetsHelper.padBottomInset(findViewById(R.id.frameContainer));

        // --- Tint UI ---
        ThemeHelper screenHelper = new ThemeHelper(this, findViewById(android.R.id.content));
        screenHelper.applyLayoutMainBackground();
        Toolbar toolbar = screenHelper.styleToolbar();
        setSupportActionBar(toolbar);
        setTitle(R.string.title_database);
        toolbar.setNavigationIcon(screenHelper.getNavigationIcon());
        toolbar.setNavigationOnClickListener(new ClickDispatcher(this, 2));

        // --- Actionbar ---
        ActionBarHelper actionBar = getActionBarHelper();
        if(actionBar!=null){
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.enableHomeButton();
        }

        // --- Load Fragment ---
        FragmentManager fragmentLogger2 = getSupportFragmentManager();
        FragmentTransactionHelper transactionHelper = new FragmentTransactionHelper(fragmentLogger2);
        // The backup fragment replaces the container content on every onCreate and posts its
        // selection under the key registered above.
        transactionHelper.replaceFragment(new BackupFragment());
        transactionHelper.commit(true);
    }
}
