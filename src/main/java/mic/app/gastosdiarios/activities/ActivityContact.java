/*
 * Shows the contact screen: a themed toolbar whose back navigation goes to ClickDispatcher code 1,
 * and a ContactFragment placed into frameContainer. Only the container gets bottom inset padding,
 * so the fragment's content clears the navigation bar while the toolbar uses the system bar setup.
 */
package mic.app.gastosdiarios.activities;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import mic.app.gastosdiarios.R;

import unnamed.BaseActivity;
import unnamed.ContactFragment;
import unnamed.ClickDispatcher;
import unnamed.ThemeHelper;
import androidx.fragment.app.FragmentManager;
import unnamed.WindowInsetsHelper;
import unnamed.DispatchRunnable;
import unnamed.ActionBarHelper;
import unnamed.FragmentTransactionHelper;
import unnamed.EdgeToEdgeHelper;

public class ActivityContact extends BaseActivity {

    public static final int DEFAULT_FLAG = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact);

        EdgeToEdgeHelper.applyEdgeToEdge(this, new DispatchRunnable(this, 4));
        WindowInsetsHelper.setupSystemBars(this);
        WindowInsetsHelper.padBottomInset(findViewById(R.id.frameContainer));

        // --- Tint UI ---
        ThemeHelper screenHelper = new ThemeHelper(this, findViewById(android.R.id.content));
        Toolbar toolbar = screenHelper.styleToolbar();
        setSupportActionBar(toolbar);
        setTitle(R.string.title_contact);
        toolbar.setNavigationIcon(screenHelper.getNavigationIcon());
        toolbar.setNavigationOnClickListener(new ClickDispatcher(this, 1));

        // --- Action Bar ---
        ActionBarHelper actionBar = getActionBarHelper();
        if(actionBar!=null){
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.enableHomeButton();
        }

        // --- Load Fragment ---
        FragmentManager fragmentLogger = getSupportFragmentManager();
        FragmentTransactionHelper transactionHelper = new FragmentTransactionHelper(fragmentLogger);
        // This runs on every onCreate, so each creation puts a new ContactFragment into the
        // container.
        transactionHelper.replaceFragment(new ContactFragment());
        transactionHelper.commit(true);
    }
}
