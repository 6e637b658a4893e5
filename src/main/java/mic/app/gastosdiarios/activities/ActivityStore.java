/*
 * Icon pack store that lists the packs from CardViewsState in a RecyclerView and works with a
 * billing client. onCreate builds the list and starts a connection. onResume either queries owned
 * purchases or connects, and onResult gets purchase updates as the client's listener. The
 * connecting and queryingOwned flags make repeat calls return early, and billingConnected decides
 * whether a query runs now or waits for a connection. applyProductDetails copies prices onto the
 * packs.
 */
package mic.app.gastosdiarios.activities;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import mic.app.gastosdiarios.R;

import unnamed.CardViewsState;
import unnamed.ConfigItem;
import unnamed.BaseActivity;
import unnamed.OneTimeOffer;
import unnamed.ProductInfo;
import unnamed.StoreItem;
import unnamed.IconPackSyncTask;
import unnamed.ClickDispatcher;
import unnamed.TaskExecutor;
import unnamed.CardViewsTouchHelper;
import unnamed.TaskRunnable4;
import unnamed.ObjectHolder;
import unnamed.IconPackAdapter;
import unnamed.ThemeHelper;
import unnamed.WindowInsetsHelper;
import unnamed.ActionBarHelper;
import unnamed.ExpenseUtils;
import unnamed.DialogHelper;
import unnamed.LoadingDialogFragment;
import unnamed.ResultCallback4;
import unnamed.StoreBillingClientBuilder;
import unnamed.StoreActions;
import unnamed.CredentialManager;
import unnamed.StoreBillingClient;
import unnamed.EdgeToEdgeHelper;
import unnamed.ContextHelper;
import unnamed.MediaStoreManager;

public class ActivityStore extends BaseActivity implements ResultCallback4 {

    /**
     * Read in onResume and queryOwnedIconPurchases2 to choose between querying now and connecting
     * first.
     */
    public boolean billingConnected = false;
    public static final int DEFAULT_STATE = 0;
    public ArrayList<StoreItem> iconPacks;
    public List<ProductInfo> productDetails = new ArrayList<>();
    public SharedPreferences preferences;
    public StoreBillingClient billingClient;
    public IconPackAdapter adapter;
    public DialogHelper dialogHelper;
    /**
     * Set when a connection attempt begins; while true, startGooglePlayConnection2 returns at once
     * and onResume does not connect again.
     */
    public boolean connecting;
    /**
     * Set before an owned-purchase query; while true, further calls to queryOwnedIconPurchases2
     * return without doing anything.
     */
    public boolean queryingOwned;
    public LoadingDialogFragment loadingDialog;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_store);

        EdgeToEdgeHelper.enable(this, new StoreActions(this, 0));
        WindowInsetsHelper.applyToWindow(this);
        WindowInsetsHelper.applyPadding(findViewById(R.id.recyclerView));

        preferences = new ExpenseUtils(this, 24).getStorePreferences();
        dialogHelper = new DialogHelper(this);

        CardViewsState state = new CardViewsState(this);
        iconPacks = state.loadIconPacks();

        ThemeHelper themeHelper = new ThemeHelper(this, findViewById(android.R.id.content));
        themeHelper.applyLayoutMainBackground();
        themeHelper.styleTextPrimary(R.id.textPackNotice);
        // Inicializar el Toolbar utilizando themeHelper
        Toolbar toolbar = themeHelper.styleToolbar();
        this.setToolbar(toolbar);
        // Configurar la navegación para el icono de cierre
        toolbar.setNavigationIcon(themeHelper.getNavigationIcon());
        toolbar.setNavigationOnClickListener(new ClickDispatcher(this, 7));
        // Configurar la barra de acciones
        ActionBarHelper actionBarHelper = this.getActionBarHelper();
        if (actionBarHelper != null) {
            actionBarHelper.setDisplayHomeAsUp(true);
            actionBarHelper.hideTitle();
        }

        // The boolean extra, false when absent, tells the adapter whether the store was opened
        // from the icon picker.
        adapter = new IconPackAdapter(this, iconPacks, getIntent().getBooleanExtra("icon_store_from_picker", false));

        RecyclerView recyclerView = themeHelper.getRecyclerView();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        // Declares that adapter changes never change the RecyclerView's own size, so it need not
        // re-measure itself on each update.
        recyclerView.setHasFixedSize(true);

        new CardViewsTouchHelper(this, this, new StoreActions(this, 2));

        startGooglePlayConnection2(
                new StoreActions(this, 3)
        );
    }


    /**
     * The loading dialog is dismissed first so no outcome leaves it showing. Then the response
     * code picks the branch: 1 shows a cancelled toast, 0 syncs the purchases, 7 re-queries owned
     * purchases, and 3 or any other code shows the described result in an attention dialog.
     */
    @Override
    public final void onResult(ConfigItem result, List purchases) {
        Log.i("BILLING_LIBRARY", "Google Play: onPurchasesUpdated()");

        if (loadingDialog != null) {
            loadingDialog.dismissDialog(false, false);
        }

        int billingResponse = result.responseCode;
        switch (billingResponse) {
            case 1:
                Log.i("BILLING_LIBRARY", "User cancelled the purchase flow.");
                Toast.makeText(this, R.string.message_purchase_01, Toast.LENGTH_SHORT).show();
                break;
            case 0:
                Log.i("BILLING_LIBRARY", "handleGooglePlayPurchases()");
                {
                    // A success code without a purchase list ends here with nothing synced.
                    if (purchases == null) return;

                    Context context = this.getApplicationContext();
                    StoreBillingClient client = billingClient;

                    TaskExecutor.execute(
                            new IconPackSyncTask(
                                    context,
                                    purchases,
                                    false,
                                    new TaskRunnable4(3, this, purchases),
                                    new MediaStoreManager(client, 20)
                            )
                    );
                }
                break;
            case 7:
                queryOwnedIconPurchases2();
                break;
            case 3:
                Log.w("BILLING_LIBRARY", "Billing unavailable: " + ContextHelper.describe(result));
                String sb = ContextHelper.describe(result);
                dialogHelper.showMessage(
                        R.string.message_error_try_again,
                        R.layout.dialog_attention,
                        sb
                );
                break;
            default:
                Log.w("BILLING_LIBRARY", ContextHelper.describe(result));
                String message = ContextHelper.describe(result);
                dialogHelper.showMessage(
                        R.string.message_error_try_again,
                        R.layout.dialog_attention,
                        message
                );
        }
    }

    @Override
    public final void onDestroy() {
        if (billingClient != null) {
            billingClient.endConnection();
        }

        super.onDestroy();
    }

    @Override
    public final void onPointerCaptureChanged(boolean hasCapture) {
        Log.i("BILLING_LIBRARY", "onPointerCaptureChanged()");
    }

    /**
     * On the first resume after onCreate, connecting is already true from the connection started
     * there, so no second one is made; a later resume with billingConnected true refreshes owned
     * purchases instead.
     */
    @Override
    public final void onResume() {
        super.onResume();

        new ObjectHolder(this, 12);

        if (billingConnected) {
            queryOwnedIconPurchases2();
        } else {
            if (!connecting) {
                startGooglePlayConnection2(
                        new StoreActions(this, 4)
                );
            }
        }
    }

    /**
     * With billingConnected true the query runnable runs at once on the calling thread; otherwise
     * it is handed to a new connection attempt.
     */
    public final void queryOwnedIconPurchases2() {
        Log.i("BILLING_LIBRARY", "queryOwnedIconPurchases()");

        if (queryingOwned || isFinishing() || isDestroyed()) return;

        queryingOwned = true;
        Runnable queryTask = new StoreActions(this, 5);

        Log.i("BILLING_LIBRARY", "executeServiceRequest()");
        if (billingConnected) {
            queryTask.run();
        } else {
            startGooglePlayConnection2(queryTask);
        }
    }

    /**
     * Any earlier client is ended first, so the field holds one client, and the new one has
     * pending purchases enabled and this activity as its listener.
     */
    public final void startGooglePlayConnection2(Runnable queryTask) {
        Log.i("BILLING_LIBRARY", "startGooglePlayConnection()");

        if (connecting || isFinishing() || isDestroyed()) return;

        connecting = true;
        if (billingClient != null) billingClient.endConnection();
        StoreBillingClientBuilder qry = new StoreBillingClientBuilder(this);
        qry.pendingPurchasesParams = new CredentialManager(12);
        qry.pendingPurchasesEnabled = true;
        qry.listener = this;
        billingClient = qry.build();

        billingClient.startConnection(new ExpenseUtils(this, queryTask, 2));
    }

    /**
     * Each pack takes the first ProductInfo with the same productId. A price is used only from a
     * one-time offer with neither an offerRestriction nor a specialOffer, and a blank price such
     * as "  " becomes null. Every pack, matched or not, gets priceLoading false, so an unmatched
     * pack ends with a null price and no loading state.
     */
    public final void applyProductDetails() {
        Iterator<StoreItem> it = iconPacks.iterator();
        while (it.hasNext()) {
            StoreItem pack = it.next();
            String productId = pack.productId;
            ProductInfo productDetails = null;
            Iterator<ProductInfo> pit = this.productDetails.iterator();
            while (pit.hasNext()) {
                ProductInfo pd = pit.next();
                if (pd.productId.equals(productId)) {
                    productDetails = pd;
                    break;
                }
            }
            String price = null;
            if (productDetails != null) {
                OneTimeOffer offer = productDetails.getOneTimeOffer();
                if (offer != null && offer.offerRestriction == null && offer.specialOffer == null) {
                    price = offer.formattedPrice;
                }
            }
            pack.price = (price != null && !price.trim().isEmpty()) ? price : null;
            pack.priceLoading = false;
        }
        adapter.refresh();
    }
}
