package mic.app.gastosdiarios.activities;

import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.widget.Toolbar;

import mic.app.gastosdiarios.R;

import unnamed.BaseActivity;
import unnamed.LifecycleState;
import unnamed.ClickDispatcher;
import unnamed.FragmentResultObserver;
import unnamed.ServiceHolder;
import unnamed.ThemeHelper;
import unnamed.FragmentLogger;
import unnamed.LifecycleOwnerHolder;
import unnamed.BackupFragment;
import unnamed.WindowInsetsHelper;
import unnamed.DispatchRunnable;
import unnamed.ActionBarHelper;
import unnamed.DatabaseResultListener;
import unnamed.FragmentTransactionHelper;
import unnamed.EdgeToEdgeHelper;

/**
 * Database screen: hosts BackupFragment and listens for fragment results under the
 * "backup_selection" key.
 */
public class ActivityDatabase extends BaseActivity{

    public static final int DEFAULT_FLAG = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_database);

        EdgeToEdgeHelper.applyEdgeToEdge(this, new DispatchRunnable(this, 7));
        FragmentLogger fragmentLogger = getSupportFragmentManager();
        DatabaseResultListener fragmentListener = new DatabaseResultListener(this, 1);

        // --- Result listener for "backup_selection", bound to this lifecycle ---
        LifecycleOwnerHolder lifecycle = this.lifecycleRegistry;
        // The listener is registered only while this lifecycle is not DESTROYED.
        if(lifecycle.state != LifecycleState.DESTROYED){
            FragmentResultObserver observer = new FragmentResultObserver(fragmentLogger, fragmentListener, lifecycle);
            // Each key holds one listener. Storing a new entry returns the old one, whose observer
            // is then detached from its lifecycle.
            ServiceHolder previous = (ServiceHolder) fragmentLogger.resultListeners.put("backup_selection",
                    new ServiceHolder(lifecycle, fragmentListener, observer));
            if(previous != null){
                previous.lifecycleOwnerHolder.removeObserver(previous.resultObserver);
            }
            // Level 2 is Log.VERBOSE; the message is logged only when FragmentManager logging is
            // that verbose.
            if(FragmentLogger.isLoggingEnabled(2)){
                Log.v("FragmentManager",
                        "Setting FragmentResultListener with key backup_selection lifecycleOwner " + lifecycle
                        + " and listener " + fragmentListener);
            }
            // The observer is attached only after its entry is stored under the key.
            lifecycle.addObserver(observer);
        }
        WindowInsetsHelper.setupSystemBars(this);
        WindowInsetsHelper.padBottomInset(findViewById(R.id.frameContainer));

        // --- Tint UI ---
        ThemeHelper screenHelper = new ThemeHelper(this, findViewById(android.R.id.content));
        screenHelper.applyLayoutMainBackground();
        Toolbar toolbar = screenHelper.styleToolbar();
        setSupportActionBar(toolbar);
        toolbar.setTitle(R.string.title_database);
        toolbar.setNavigationIcon(screenHelper.getNavigationIcon());
        toolbar.setNavigationOnClickListener(new ClickDispatcher(this, 2));

        // --- Actionbar ---
        ActionBarHelper actionBar = getActionBarHelper();
        if(actionBar!=null){
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.enableHomeButton();
        }

        // --- Load Fragment ---
        FragmentLogger fragmentLogger2 = getSupportFragmentManager();
        FragmentTransactionHelper transactionHelper = new FragmentTransactionHelper(fragmentLogger2);
        transactionHelper.replaceFragment(new BackupFragment());
        transactionHelper.commit(true);
    }
}
