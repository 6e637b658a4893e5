/*
 * Hosts CurrencyFormatFragment under a themed toolbar with an add button. The toolbar navigation
 * and the add button share CurrencyClickListener, with codes 0 and 1. The layout background is
 * applied first, then the toolbar is styled and installed as the action bar. The fragment is
 * committed last, after every control is bound. The container gets bottom inset padding so the
 * fragment's list clears the navigation bar.
 */
package mic.app.gastosdiarios.activities;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;

import mic.app.gastosdiarios.R;

import unnamed.BaseActivity;
import unnamed.CallbackAdapter;
import unnamed.CurrencyFormatFragment;
import unnamed.CurrencyClickListener;
import unnamed.ThemeHelper;
import unnamed.FragmentLogger;
import unnamed.WindowInsetsHelper;
import unnamed.DispatchRunnable;
import unnamed.ActionBarHelper;
import unnamed.FragmentTransactionHelper;
import unnamed.EdgeToEdgeHelper;

public class ActivityCurrencyFormat extends BaseActivity {

    /* --- Utils --- */
    public CallbackAdapter currencyFormat;
    public static final int DEFAULT_FLAG = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_currency_format);

        EdgeToEdgeHelper.applyEdgeToEdge(this, new DispatchRunnable(this, 5));
        WindowInsetsHelper.setupSystemBars(this);
        WindowInsetsHelper.padBottomInset(findViewById(R.id.frameContainer));

        // --- Tint UI ---
        ThemeHelper screenHelper = new ThemeHelper(this, findViewById(android.R.id.content));
        screenHelper.applyLayoutMainBackground();
        Toolbar toolbar = screenHelper.styleToolbar();
        setSupportActionBar(toolbar);
        setTitle(R.string.dialog_currency_format);
        toolbar.setNavigationIcon(screenHelper.getNavigationIcon());
        toolbar.setNavigationOnClickListener(new CurrencyClickListener(this, 0));

        // --- Actionbar ---
        ActionBarHelper actionBar = getActionBarHelper();
        if(actionBar!=null){
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.enableHomeButton();
        }

        // --- Binding ---
        View buttonAdd = screenHelper.styleTransparentOvalButton(R.id.actionButtonAdd);
        buttonAdd.setOnClickListener(new CurrencyClickListener(this, 1));

        // --- Load fragment ---
        FragmentManager fragmentLogger = getSupportFragmentManager();
        FragmentTransactionHelper transactionHelper = new FragmentTransactionHelper(fragmentLogger);
        // A new fragment replaces the container's content on every onCreate.
        transactionHelper.replaceFragment(new CurrencyFormatFragment());
        transactionHelper.commit(true);
    }
}
