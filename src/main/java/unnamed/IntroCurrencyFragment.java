/*
 * Sets up the first welcome page and keeps the chosen currency in the database. onAttach stores
 * the context and the host activity. onCreateView inflates the page, shows the selected currency
 * and wires the currency label and both sign-in buttons. selectCurrency is ignored once a manual
 * pick has locked the choice, while saveCurrency always applies. Both go through applyCurrency,
 * which updates the database rows, the account and the label.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;

import mic.app.gastosdiarios.R;

/**
 * First welcome page: the starting currency, guessed from the country of the device's IP address
 * until the user picks one, and the search for an earlier licence by e-mail.
 */
public class IntroCurrencyFragment extends BaseFragment {
    public Context context;
    public Activity listener;
    public DatabaseHelper database;
    public DialogHelper dialogHelper;
    public SignInRequest ipLookupClient;
    public View currentView;
    public TextView messageView1;
    public TextView messageView2;
    public TextView emailView;
    public TextView currencyView;
    public View googleButton;
    public View huaweiButton;
    public boolean selectionLocked;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        // Throws ClassCastException if the host context is not an Activity.
        this.listener = (Activity) context;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.fragment_intro_01, container, false);
        currentView = view;
        // The database must exist before the selected currency is read below and before any
        // currency is applied.
        database = new DatabaseHelper(context);
        // A first open has no currencies yet: the picker lists the defaults.
        new CurrencyRepository(context);
        dialogHelper = new DialogHelper(context);
        messageView1 = view.findViewById(R.id.textMessage1);
        messageView2 = view.findViewById(R.id.textMessage2);
        emailView = view.findViewById(R.id.textEmail);
        currencyView = view.findViewById(R.id.textCurrency);
        googleButton = view.findViewById(R.id.buttonGoogle);
        huaweiButton = view.findViewById(R.id.buttonHuawei);
        currencyView.setText(database.getSelectedCurrency());
        currencyView.setOnClickListener(v -> showCurrencyPicker());
        googleButton.setOnClickListener(v -> askEmail());
        huaweiButton.setOnClickListener(v -> askEmail());
        new CallbackDispatcher2(new CallbackHandler(11, this, view));
        return view;
    }

    public final String getStringRes(int id) {
        return context.getString(id);
    }

    public final FragmentManager requireManager() {
        return getParentFragmentManager();
    }

    /** Applies a detected (or fallback) currency while the user has not chosen one. */
    public final void selectCurrency(String code, boolean detected) {
        // Once the choice is locked the code is dropped; the detected flag is never consulted.
        if (!selectionLocked) {
            applyCurrency(code);
        }
    }

    /** Applies a currency the user picked; later detections no longer replace it. */
    public final void saveCurrency(String code, boolean manual) {
        // A call with manual false clears the lock, so later detections can replace this choice
        // again.
        selectionLocked = manual;
        applyCurrency(code);
    }

    private void applyCurrency(String code) {
        // The reset runs before the new code is marked, so the old currency does not stay selected
        // alongside it.
        database.updateColumn("table_currencies", "selected", "0", "");
        database.selectCurrency(code);
        // The account's currency is changed too, so it matches the page's choice.
        database.updateAccountCurrency(code);
        currencyView.setText(code);
    }

    private void showCurrencyPicker() {
        // codes is filled in the same order as currencies, so a tapped list position indexes the
        // matching CurrencyItem in the click listener.
        ArrayList<CurrencyItem> currencies = database.getCurrencyOptions(database.getSelectedCurrency());
        ArrayList<String> codes = new ArrayList<>();
        for (CurrencyItem item : currencies) {
            codes.add(item.code);
        }
        Dialog dialog = dialogHelper.buildDialog(R.layout.dialog_listview, true);
        ListView list = dialog.findViewById(R.id.listView);
        list.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, codes));
        // The listener gets both the dialog and the currency list, so it can look up the tapped
        // item and close the dialog.
        list.setOnItemClickListener(new ActionItemClickListener(10, this, dialog, currencies));
    }

    private void askEmail() {
        EditText input = new EditText(context);
        input.setHint(R.string.backup_email);
        // The typed e-mail is passed on as entered; nothing here trims or checks it.
        new AlertDialog.Builder(context).setTitle(R.string.license_search).setView(input)
                .setPositiveButton(android.R.string.ok, (d, w) -> new CallbackAdapter(this, 9).requestLicenseSearch(input.getText().toString(), true))
                .setNegativeButton(android.R.string.cancel, null).show();
    }
}
