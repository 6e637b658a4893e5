/*
 * Shows the offer screen for the paid license and drives one purchase attempt through a billing
 * client to activation. On creation the activity restores its saved funnel and layout state,
 * styles the window, wires the buttons and starts resetPurchaseFlow, which connects billing and
 * loads the offer. A buy first queries owned purchases, and the purchase results that reach j or
 * that query end in handlePurchases, which picks a purchase and hands it to
 * BillingLicenseUtils.checkLicense. The state shared across these steps is kept in purchaseState
 * (status, busy, version), requestCounter and several boolean flags, and updateViews redraws every
 * control from that state. Each asynchronous step gets a 30-second TimeoutRunnable holding the
 * version number current when it was posted.
 */
package mic.app.gastosdiarios.activities;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;

import mic.app.gastosdiarios.R;

import unnamed.ActionClickListener;
import unnamed.ActivationCallback;
import unnamed.AnalyticsEvent;
import unnamed.BackPressedCallback;
import unnamed.BillingConnectionListener;
import unnamed.BillingLicenseUtils;
import unnamed.BillingProduct;
import unnamed.ConfigItem;
import unnamed.ConnectRunnable;
import unnamed.ContextHelper;
import unnamed.DeviceCapabilities;
import unnamed.AccountCancelListener;
import unnamed.DialogClickListener;
import unnamed.DialogHelper;
import unnamed.DispatchFunction;
import unnamed.LicensePurchaseClickListener;
import unnamed.LoadingDialogFragment;
import unnamed.ObjectHolder;
import unnamed.ProductOffer;
import unnamed.PurchaseAction;
import unnamed.PurchaseState;
import unnamed.PurchaseStatus;
import unnamed.QueryOwnedRunnable;
import unnamed.StatusCallback;
import unnamed.SystemBarsStyler;
import unnamed.ThemeHelper;
import unnamed.TimeoutRunnable;
import unnamed.TooltipHelper;
import unnamed.ViewInsetsHelper;
import unnamed.WindowInsetsHelper;
import unnamed.PurchasesQueryBuilder;
import unnamed.BillingResponse;
import unnamed.TextTrimHelper;
import unnamed.SystemBarAppearance;
import unnamed.SystemBarAppearanceApi26;
import unnamed.SystemBarAppearanceApi30;
import unnamed.SharedEmptyList;
import unnamed.SystemBarAppearanceApi35;
import unnamed.OwnedPurchasesQueryParams;
import unnamed.BackPressDispatcher;
import unnamed.PlayPurchase;
import unnamed.PurchasesUpdatedListener;
import unnamed.BaseFragmentActivity;
import unnamed.BillingClientBuilder;
import unnamed.PendingPurchasesSettings;
import unnamed.LicenseBillingClient;
import unnamed.SoftwareKeyboardController;

/**
 * Registered with the billing client builder in connectBilling as the purchases-updated listener,
 * so checkout results come back through j.
 */
public final class ActivityLicensePurchase extends BaseFragmentActivity implements PurchasesUpdatedListener {

    public static final int ZERO_CODE = 0;

    public LicenseBillingClient billingClient;
    public DeviceCapabilities purchaseManager;

    public BillingProduct productDetails;
    public String accountName = "";
    /**
     * Bumped by each owned-purchase query, by j and by onDestroy, so a query's TimeoutRunnable
     * holds a number that stops matching once any of these runs.
     */
    public int requestCounter;

    public boolean queryInProgress;
    public boolean awaitingResult;
    public boolean activating;
    public boolean restoreMode;
    public boolean showingOwned;
    public boolean priceLoaded;
    public boolean purchaseFound;
    public boolean entryLicensed;
    public boolean checkoutRequested;

    /**
     * status is LOADING, READY or ERROR; version is bumped by resetPurchaseFlow, failWithMessage
     * and onDestroy, so timeouts and connection listeners created earlier hold an older value.
     */
    public final PurchaseState purchaseState = new PurchaseState();
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public TimeoutRunnable billingTimeout;
    public TimeoutRunnable pendingPurchaseTimeout;
    public AnalyticsEvent funnel;

    public DialogHelper customDialog;

    public LinearLayout layoutContentBottom;
    public Button buttonPurchase;
    /**
     * When set, this string resource overrides statusMessageRes in the status text and shows the
     * retry button as a retry-activation action.
     */
    public Integer pendingMessage;
    public int statusMessageRes = R.string.pro_loading_purchase;
    public ProductOffer selectedProduct;
    public boolean ownedQueryLoaded;
    public boolean serverError;

    public ActivityLicensePurchase() {
        this.purchaseState.status = PurchaseStatus.LOADING;
    }

    // Bits of mask select the defaults: 2 -> empty detail, 4 -> no code, 8 -> not a milestone.
    public static void logFunnelEvent(ActivityLicensePurchase activity, String step, String detail, Integer code, int mask) {
        // Worked masks: 6 gives an empty detail, a null code and a milestone, 12 keeps the detail
        // but drops the code and is not a milestone, and 8 keeps both and is not a milestone.
        String detailValue = (mask & 2) != 0 ? "" : detail;
        Integer codeValue = (mask & 4) != 0 ? null : code;
        boolean isMilestone = (mask & 8) == 0;
        activity.funnel.track(step, detailValue, codeValue, activity.restoreMode, isMilestone);
    }

    public static void logEvent(ActivityLicensePurchase activity, String step, String detail, Integer code, int mask) {
        logFunnelEvent(activity, step, detail, code, mask);
    }

    /** A checkout that Play refused to open no longer binds the purchase to the chosen account. */
    public final void onCheckoutFailed() {
        BillingLicenseUtils.preferences(getApplicationContext()).edit().remove("pro_checkout_account").apply();
        this.clearBusy();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_license_purchase);
        WindowInsetsHelper.applyInsets(findViewById(R.id.offerRoot));
        // A loading dialog restored by the fragment manager after recreation would outlive the
        // flow that showed it, so it is dismissed before anything starts.
        androidx.fragment.app.Fragment loadingFragment = getSupportFragmentManager().findFragmentByTag("license_loading");
        androidx.fragment.app.DialogFragment dialogFragment = loadingFragment instanceof LoadingDialogFragment ? (LoadingDialogFragment) loadingFragment : null;
        if (dialogFragment != null) {
            dialogFragment.dismissAllowingStateLoss();
        }
        this.customDialog = new DialogHelper(this);
        DeviceCapabilities purchaseManager = new DeviceCapabilities(this);
        this.purchaseManager = purchaseManager;
        this.accountName = purchaseManager.getStoredAccount();
        boolean restoreMode = false;
        // After recreation the licensed flag from the first entry is kept instead of being read
        // again, so an activation during this visit does not change what the funnel reports.
        this.entryLicensed = savedInstanceState != null ? savedInstanceState.getBoolean("pro_entry_licensed") : this.purchaseManager.isLicensed();
        if (savedInstanceState != null) {
            restoreMode = savedInstanceState.getBoolean("pro_restore");
        }
        this.restoreMode = restoreMode;
        FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(this);
        this.funnel = new AnalyticsEvent(getIntent().getStringExtra("license_source"), this.entryLicensed, new StatusCallback(analytics, 2));
        if (savedInstanceState != null) {
            // Milestones already logged before a recreation are put back so the funnel keeps them
            // for this visit.
            ArrayList<String> stringArrayList = savedInstanceState.getStringArrayList("pro_milestones");
            if (stringArrayList != null) {
                this.funnel.milestones.addAll(stringArrayList);
            }
        }
        new ObjectHolder(this, 7).resetRecords();
        logFunnelEvent(this, "offer_view", null, null, 6);
        BackPressDispatcher backDispatcher = q();
        DispatchFunction onBack = new DispatchFunction(this, 2);
        backDispatcher.a(this, new BackPressedCallback(onBack, 4));
        View content = findViewById(R.id.offerRoot);
        Window window = getWindow();
        // The appearance class is picked by API level: 35 and up, 30 and up, 26 and up, or the
        // base class below that.
        if (Build.VERSION.SDK_INT >= 29) {
            ViewInsetsHelper.requestInsets(content);
        }
        if (window != null) {
            SoftwareKeyboardController keyboardController = new SoftwareKeyboardController(content);
            int sdk = Build.VERSION.SDK_INT;
            (sdk >= 35 ? new SystemBarAppearanceApi35(window, keyboardController)
                    : sdk >= 30 ? new SystemBarAppearanceApi30(window, keyboardController)
                    : sdk >= 26 ? new SystemBarAppearanceApi26(window, keyboardController)
                    : new SystemBarAppearance(window, keyboardController)).u(true);
        }
        int colorSurface = Color.parseColor("#E6EBF2");
        int colorPrimary = Color.parseColor("#1C2B3D");
        int colorSecondary = Color.parseColor("#526174");
        int colorAccent = Color.parseColor("#1565C0");
        float density = content.getResources().getDisplayMetrics().density;
        content.setBackgroundColor(colorSurface);
        SystemBarsStyler.applyStyle(colorSecondary, colorAccent, colorPrimary, density, content);
        Configuration configuration = content.getResources().getConfiguration();
        // On short screens or large font scales the purchase panel is moved into offerContent; the
        // parent check prevents a second addView, which Android rejects for a view that already
        // has a parent.
        if (configuration.screenHeightDp < 520 || configuration.fontScale >= 1.5f) {
            View purchasePanel = content.findViewById(R.id.purchasePanel);
            LinearLayout linearLayout = (LinearLayout) content.findViewById(R.id.offerContent);
            if (!Objects.equals(purchasePanel.getParent(), linearLayout)) {
                ViewParent parent = purchasePanel.getParent();
                ((ViewGroup) parent).removeView(purchasePanel);
                linearLayout.addView(purchasePanel);
            }
        }
        View detailsView = content.findViewById(R.id.offerDetails);
        ((Button) content.findViewById(R.id.buttonOfferDetails)).setOnClickListener(new ActionClickListener(20, detailsView, content));
        // The details section starts collapsed unless a saved state says it was open;
        // onSaveInstanceState records it from the view's visibility.
        boolean expanded = savedInstanceState != null ? savedInstanceState.getBoolean("offer_details") : false;
        content.findViewById(R.id.offerDetails).setVisibility(expanded ? 0 : 8);
        TextView expandButton = (Button) content.findViewById(R.id.buttonOfferDetails);
        int textRes = expanded ? R.string.pro_offer_hide_details : R.string.pro_offer_details;
        expandButton.setText(textRes);
        CharSequence tooltipText = expandButton.getText();
        TooltipHelper.getInstance().setTooltipText(expandButton, tooltipText);

        this.findViewById(R.id.buttonCloseOffer).setOnClickListener(new LicensePurchaseClickListener(this, 0));
        this.layoutContentBottom = (LinearLayout) this.findViewById(R.id.layoutContentBottom);
        this.buttonPurchase = (Button) this.findViewById(R.id.buttonPurchase);
        this.buttonPurchase.setOnClickListener(new LicensePurchaseClickListener(this, 1));
        ((Button) this.findViewById(R.id.buttonRetryPurchase)).setOnClickListener(new LicensePurchaseClickListener(this, 2));
        ((Button) this.findViewById(R.id.buttonGoogle)).setOnClickListener(new LicensePurchaseClickListener(this, 3));
        // The owned state is applied before the flow resets, so updateViews already hides the
        // purchase panel when a license exists.
        this.setOwnedState(this.purchaseManager.isLicensed());
        this.resetPurchaseFlow();
    }

    public final void resetPurchaseFlow() {
        // A busy purchase is never restarted; otherwise all offer data is cleared and the status
        // goes back to LOADING under a new version number.
        if (this.purchaseState.busy) return;
        this.priceLoaded = false;
        this.pendingMessage = null;
        this.purchaseState.status = PurchaseStatus.LOADING;
        int expectedVersion = ++this.purchaseState.version;
        this.productDetails = null;
        this.selectedProduct = null;
        this.funnel.productData = null;
        this.funnel.offerData = null;
        this.statusMessageRes = R.string.pro_loading_purchase;
        this.updateViews();
        // Only one load timeout is kept pending: the previous one is removed before a fresh
        // 30-second timeout is posted with the new version.
        TimeoutRunnable previousTimeout = this.pendingPurchaseTimeout;
        if (previousTimeout != null) {
            this.mainHandler.removeCallbacks(previousTimeout);
        }
        TimeoutRunnable refreshTimeout = new TimeoutRunnable(this, expectedVersion, 0);
        this.mainHandler.postDelayed(refreshTimeout, 30000L);
        this.pendingPurchaseTimeout = refreshTimeout;
        this.connectBilling(new ConnectRunnable(this, 0));
    }

    /**
     * Derives all visibility and enabled states from the flags; it does nothing once the activity
     * is finishing or destroyed, since the views may be gone.
     */
    public final void updateViews() {
        if (!this.isScreenActive()) {
            return;
        }
        View purchasePanel = this.findViewById(R.id.purchasePanel);
        purchasePanel.setVisibility(this.showingOwned ? 8 : 0);
        PurchaseStatus purchaseStatus = (PurchaseStatus) this.purchaseState.status;
        boolean loading = purchaseStatus == PurchaseStatus.LOADING;
        boolean failed = purchaseStatus == PurchaseStatus.ERROR;
        ProductOffer selectedProductTemp = this.selectedProduct;
        // The price is shown only when the offer is not owned, the price loaded, no purchase was
        // found, the status is READY and a product is selected; for example purchaseFound true
        // hides it even when the status is READY.
        boolean showPrice = !this.showingOwned && this.priceLoaded && !this.purchaseFound
                && purchaseStatus == PurchaseStatus.READY && selectedProductTemp != null;
        this.findViewById(R.id.layoutPurchasePrice).setVisibility(showPrice ? 0 : 8);
        ((TextView) this.findViewById(R.id.textPurchasePrice)).setText(showPrice
                ? this.getString(R.string.pro_price_with_currency,
                        selectedProductTemp != null ? selectedProductTemp.formattedPrice : null,
                        selectedProductTemp != null ? selectedProductTemp.currencyCode : null)
                : "");
        ((TextView) this.findViewById(R.id.textPurchaseTerms)).setText(showPrice ? this.getString(R.string.pro_price_terms) : "");
        if (showPrice) {
            // Runs on every redraw while the price is visible, not just the first one.
            logFunnelEvent(this, "price_ready", null, null, 6);
        }
        TextView statusText = (TextView) this.findViewById(R.id.textPurchaseStatus);
        statusText.setVisibility(!this.showingOwned
                && (loading || failed || this.purchaseState.busy || this.pendingMessage != null) ? 0 : 8);
        // Text priority: a busy purchase shows the working message, then any pendingMessage, then
        // statusMessageRes.
        int statusRes;
        if (this.purchaseState.busy) {
            statusRes = R.string.pro_purchase_working;
        } else {
            Integer pending = this.pendingMessage;
            statusRes = pending != null ? pending.intValue() : this.statusMessageRes;
        }
        statusText.setText(statusRes);
        this.findViewById(R.id.progressPurchase).setVisibility(!this.showingOwned && (loading || this.purchaseState.busy) ? 0 : 8);
        // Same conditions as the price display plus not busy, so a running purchase cannot be
        // started twice.
        boolean enabled = !this.showingOwned && this.priceLoaded && !this.purchaseFound
                && (PurchaseStatus) this.purchaseState.status == PurchaseStatus.READY && !this.purchaseState.busy;
        this.buttonPurchase.setEnabled(enabled);
        this.buttonPurchase.setAlpha(this.buttonPurchase.isEnabled() ? 1.0f : 0.5f);
        Button retryButton = (Button) this.findViewById(R.id.buttonRetryPurchase);
        retryButton.setVisibility(!this.showingOwned && (failed || this.pendingMessage != null) && !this.purchaseState.busy ? 0 : 8);
        retryButton.setText(this.pendingMessage != null ? R.string.pro_retry_activation : R.string.pro_retry_purchase);
        Button googleButton = (Button) this.findViewById(R.id.buttonGoogle);
        // The Google button stays disabled while loading, busy or activating.
        googleButton.setEnabled(!this.purchaseState.busy && !loading && !this.activating);
        googleButton.setAlpha(googleButton.isEnabled() ? 1f : 0.5f);
    }

    public final boolean isScreenActive() {
        return !this.isFinishing() && !this.isDestroyed();
    }

    public final void setOwnedState(boolean status) {
        this.showingOwned = status;
        this.updateViews();
        View purchaseOfferView = this.findViewById(R.id.offerRoot);
        SharedPreferences preferences = (SharedPreferences) this.purchaseManager.preferences;
        // The order id comes from the purchase manager's preferences, defaulting to an empty
        // string.
        String orderId = preferences.getString("order_id", "");
        purchaseOfferView.findViewById(R.id.ownedLicensePanel).setVisibility(status ? 0 : 8);
        purchaseOfferView.findViewById(R.id.textMessagePurchased).setVisibility(status ? 0 : 8);
        TextView textOrderId = (TextView) purchaseOfferView.findViewById(R.id.textOrderId);
        String orderText = "";
        if (status && orderId != null) {
            orderText = TextTrimHelper.O0(orderId).toString();
        }
        textOrderId.setText(orderText);
        // The order id line is hidden according to TextTrimHelper.x0 applied to the text just set,
        // so when status is false it gets an empty string.
        textOrderId.setVisibility(!TextTrimHelper.x0(textOrderId.getText()) ? 0 : 8);

        this.layoutContentBottom.setVisibility(status ? 8 : 0);
        this.buttonPurchase.setVisibility(status ? 8 : 0);
    }

    public final void connectBilling(Runnable onReady) {
        // The version is read, not bumped, so the connection timeout and listener belong to
        // whichever flow is current.
        int expectedVersion = this.purchaseState.version;
        logFunnelEvent(this, "billing_connect", "start", null, 12);
        TimeoutRunnable previousTimeout = this.billingTimeout;
        if (previousTimeout != null) {
            mainHandler.removeCallbacks(previousTimeout);
        }
        TimeoutRunnable connectTimeout = new TimeoutRunnable(this, expectedVersion, 1);
        mainHandler.postDelayed(connectTimeout, 30000L);
        this.billingTimeout = connectTimeout;
        // Each call builds a new client, and b() is called on the previous one before it is
        // replaced.
        LicenseBillingClient previousClient = this.billingClient;
        if (previousClient != null) {
            previousClient.b();
        }
        BillingClientBuilder clientBuilder = new BillingClientBuilder(this);
        clientBuilder.a = new PendingPurchasesSettings(12);
        clientBuilder.d = true;
        clientBuilder.c = this;
        LicenseBillingClient newClient = clientBuilder.a();
        this.billingClient = newClient;
        newClient.f(new BillingConnectionListener(this, expectedVersion, onReady));
    }

    public final void queryOwnedPurchases(PurchaseAction requestAction) {
        // Returns early while a query or an activation is running; each accepted query gets a new
        // requestCounter value for its 30-second timeout.
        if (this.queryInProgress || this.activating) return;
        if (!this.isScreenActive()) return;
        this.queryInProgress = true;
        int expectedVersion = ++this.requestCounter;
        this.purchaseState.setBusy(false);
        this.updateViews();
        logFunnelEvent(this, "owned_query", "start", null, 12);
        final TimeoutRunnable timeoutRunnable = new TimeoutRunnable(this, expectedVersion, 2);
        this.mainHandler.postDelayed(timeoutRunnable, 30000L);
        // Only in-app purchases are requested.
        PurchasesQueryBuilder paramsBuilder = new PurchasesQueryBuilder(12);
        paramsBuilder.b = "inapp";
        OwnedPurchasesQueryParams params = paramsBuilder.a();
        QueryOwnedRunnable runnable = new QueryOwnedRunnable(this, params, expectedVersion, timeoutRunnable, requestAction);
        LicenseBillingClient billingClient = this.billingClient;
        // Runs the query at once on a client whose connected flag or G() is true; otherwise it
        // reconnects and runs the query as the connection callback.
        boolean ready = billingClient != null && (billingClient.connected || billingClient.G());
        if (ready) {
            runnable.run();
        } else {
            this.connectBilling(runnable);
        }
    }

    public final void showAccountDialog() {
        updateViews();
        Dialog dialog = this.customDialog.createDialog(R.layout.dialog_license_account, true);

        // The title and body text change between restore mode and a first purchase.
        TextView title = ((ThemeHelper) this.customDialog.styler).styleHeaderText(R.id.titleDialog);
        title.setText(this.restoreMode ? R.string.pro_restore_account_title : R.string.pro_account_title);

        TextView body = ((ThemeHelper) this.customDialog.styler).styleSecondaryText(R.id.textBody);
        body.setText(this.restoreMode ? R.string.pro_restore_account_explanation : R.string.pro_account_explanation);

        Button ok = ((ThemeHelper) this.customDialog.styler).styleButton(R.id.buttonOk);
        ok.setText(R.string.category_merge_continue);
        ok.setOnClickListener(new DialogClickListener(dialog, this, 0));

        Button cancel = ((ThemeHelper) this.customDialog.styler).styleButton(R.id.buttonCancel);
        cancel.setText(R.string.button_cancel);
        cancel.setOnClickListener(new DialogClickListener(dialog, this, 1));

        dialog.setOnCancelListener(new AccountCancelListener(this, 0));
    }

    public final void startGooglePlayPurchase() {
        Log.i("LICENSE_PURCHASE", "startGooglePlayPurchase()");
        // A buy does not open checkout directly: it first queries owned purchases with BUY, which
        // also covers a license already bought.
        boolean checkReady = this.productDetails != null && this.billingClient != null
                && (this.billingClient.connected || this.billingClient.G());
        if (checkReady) {
            this.queryOwnedPurchases(PurchaseAction.BUY);
        } else {
            // Without product details or a ready client the attempt is logged as blocked and the
            // screen is put into the error state.
            logFunnelEvent(this, "checkout_blocked", "product_not_ready", null, 12);
            this.failWithMessage(R.string.pro_connection_error);
            this.clearBusy();
        }
    }

    public final void showErrorDialog(String message) {
        if (!this.isScreenActive()) return;
        this.updateViews();
        // Busy is cleared before the dialog appears, so the purchase button can be used again
        // after it closes.
        this.clearBusy();

        this.customDialog.showMessageDialog(R.string.message_error_try_again, R.layout.dialog_attention, message);
    }

    public final void handlePurchases(List rawPurchases) {
        // A null list is treated as empty, which leads to the purchase error dialog below.
        Iterable purchasesList = (Iterable) (rawPurchases == null ? SharedEmptyList.a : rawPurchases);
        ArrayList matchingLicense = new ArrayList();
        Iterator iterator = purchasesList.iterator();
        while (iterator.hasNext()) {
            Object licenseItem = iterator.next();
            // Only purchases whose b() contains the string daily_expenses_license are considered.
            if (((PlayPurchase) licenseItem).b().contains("daily_expenses_license")) {
                matchingLicense.add(licenseItem);
            }
        }

        // Purchased is activatable; pending is only an informational state.
        PlayPurchase activePurchase = null;
        Iterator purchaseIterator = matchingLicense.iterator();
        while (purchaseIterator.hasNext()) {
            Object object = purchaseIterator.next();
            if (((PlayPurchase) object).c() == 1) {
                activePurchase = (PlayPurchase) object;
                break;
            }
        }

        // A purchase with state 2 is used only when none with state 1 exists, so a completed
        // purchase wins over a pending one.
        if (activePurchase == null) {
            purchaseIterator = matchingLicense.iterator();
            while (purchaseIterator.hasNext()) {
                Object object = purchaseIterator.next();
                if (((PlayPurchase) object).c() == 2) {
                    activePurchase = (PlayPurchase) object;
                    break;
                }
            }
        }

        if (activePurchase == null) {
            this.showErrorDialog(this.getString(R.string.pro_purchase_error));
            return;
        }

        // Once a matching purchase exists the price block stays hidden and the buy button stays
        // disabled, even if activation fails.
        this.purchaseFound = true;
        this.priceLoaded = true;

        if (activePurchase.c() == 2) {
            logFunnelEvent(this, "purchase_pending", null, null, 6);
            this.pendingMessage = R.string.pro_payment_pending;
            this.clearBusy();
            return;
        }

        // A second result arriving during an activation is ignored here, after the pending case
        // has been handled.
        if (this.activating) return;

        String purchaseAccount = BillingLicenseUtils.resolveAccountToken(this.getApplicationContext(), activePurchase, this.accountName);

        // In restore mode, subject to the x0 check on accountName, a purchase resolving to a
        // different account token is not activated; only a message is shown.
        if (this.restoreMode && !TextTrimHelper.x0(this.accountName) && !purchaseAccount.equals(this.accountName)) {
            this.pendingMessage = R.string.pro_recovery_different_account;
            this.clearBusy();
            return;
        }

        // Nothing is activated again when the owned screen is shown, the purchase counts as
        // acknowledged (a missing key counts as true) and its a() equals the stored order id.
        if (this.showingOwned && activePurchase.c.optBoolean("acknowledged", true)
                && Objects.equals(((SharedPreferences) this.purchaseManager.preferences).getString("order_id", ""), activePurchase.a())) {
            this.pendingMessage = null;
            this.clearBusy();
            return;
        }

        // activating is set before checkLicense so onResume, queryOwnedPurchases and onDestroy
        // leave this client and its result alone.
        this.activating = true;
        this.purchaseState.setBusy(false);
        logFunnelEvent(this, "purchase_observed", null, null, 6);
        logFunnelEvent(this, "activation_start", null, null, 14);
        this.updateViews();

        if (this.billingClient == null) {

            this.activating = false;
            this.pendingMessage = R.string.pro_activation_error;
            this.clearBusy();
            return;
        }

        LicenseBillingClient billingClient = this.billingClient;

        // The same billingClient instance is handed to the activation callback, which is why
        // onDestroy skips b() while activating.
        BillingLicenseUtils.checkLicense(this.getApplicationContext(), billingClient, activePurchase, this.accountName, new StatusCallback(this, 1),
                new ActivationCallback(0, this, billingClient));
    }

    @Override
    public final void j(BillingResponse result, List purchases) {
        if (!isScreenActive()) return;

        // Bumping requestCounter makes the number held by any running owned query's timeout stale,
        // and clearing queryInProgress allows the RECOVER query in case 7.
        this.awaitingResult = false;
        ++this.requestCounter;
        this.queryInProgress = false;

        Log.i("LICENSE_PURCHASE", "onPurchasesUpdated() -> Google Play");
        this.updateViews();

        String funnelStep;
        // Codes other than 0, 1 and 7, including 3, are logged as error.
        switch (result.a) {
            case 0: funnelStep = "success"; break;
            case 1: funnelStep = "canceled"; break;
            case 7: funnelStep = "already_owned"; break;
            default: funnelStep = "error"; break;
        }
        logFunnelEvent(this, "billing_result", funnelStep, result.a, 8);

        int errorMessageRes = R.string.pro_purchase_error;

        switch (result.a) {
            case 0: { //success
                handlePurchases(purchases);
                break;
            }
            case 1: { //user cancel
                Context appContext = this.getApplicationContext();
                // A cancelled checkout drops the stored checkout account, as onCheckoutFailed
                // does.
                BillingLicenseUtils.preferences(appContext).edit().remove("pro_checkout_account").apply();

                this.clearBusy();
                Log.i("LICENSE_PURCHASE", "User cancelled the purchase flow.");
                Toast.makeText(this, R.string.message_purchase_01, Toast.LENGTH_SHORT).show();
                break;
            }
            case 3: { //billing unavailable
                Log.w("LICENSE_PURCHASE", "Billing unavailable: " + ContextHelper.describe(new ConfigItem(result.a, result.b)));
                errorMessageRes = mapBillingError(result.a);
                this.showErrorDialog(this.getString(errorMessageRes));
                break;
            }
            case 7: { //already owned
                // An already-owned result is resolved by querying owned purchases and passing them
                // through the same handling.
                this.queryOwnedPurchases(PurchaseAction.RECOVER);
                break;
            }
            default: {
                Log.w("LICENSE_PURCHASE", ContextHelper.describe(new ConfigItem(result.a, result.b)));
                errorMessageRes = mapBillingError(result.a);
                this.showErrorDialog(this.getString(errorMessageRes));
                break;
            }
        }
    }

    /**
     * mapBillingError(4) gives the product-unavailable text and mapBillingError(5) falls to the
     * generic purchase error; -1, 12 and 2 share the connection error.
     */
    public static int mapBillingError(int code) {
        switch (code) {
            case -1:
            case 12:
            case 2:
                return R.string.pro_connection_error;
            case 3:
                return R.string.pro_billing_unavailable;
            case 4:
                return R.string.pro_product_unavailable;
            default:
                return R.string.pro_purchase_error;
        }
    }

    public final void failWithMessage(int message) {
        // Bumping the version makes earlier timeouts and connection listeners hold an older
        // number; the load timeout is removed outright.
        this.purchaseState.version++;
        this.purchaseState.status = PurchaseStatus.ERROR;
        this.productDetails = null;
        this.selectedProduct = null;
        this.funnel.productData = null;
        this.funnel.offerData = null;
        TimeoutRunnable productTimeout = this.pendingPurchaseTimeout;
        if (productTimeout != null) {
            this.mainHandler.removeCallbacks(productTimeout);
        }
        this.statusMessageRes = message;
        this.updateViews();
    }

    public final void clearBusy() {
        this.purchaseState.busy = false;
        this.updateViews();
    }

    @Override
    public final void onDestroy() {
        // Both counters are bumped and every pending handler callback is removed so no timeout
        // runs after destruction.
        ++this.requestCounter;
        ++this.purchaseState.version;
        this.purchaseState.status = PurchaseStatus.ERROR;
        this.mainHandler.removeCallbacksAndMessages(null);
        // The client is left open while an activation is running, because checkLicense still holds
        // it.
        if (!this.activating && this.billingClient != null) {
            this.billingClient.b();
        }
        super.onDestroy();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Nothing is done until a client whose connected flag or G() is true exists and no query
        // or activation is running.
        if (this.purchaseManager == null || this.billingClient == null
                || !(this.billingClient.connected || this.billingClient.G())
                || this.queryInProgress || this.activating) return;

        // Not busy and not owned reloads the offer; not busy but owned, or busy while
        // awaitingResult, queries owned purchases with RECOVER; busy without awaitingResult does
        // nothing.
        if (!this.purchaseState.busy || this.awaitingResult) {

            if (this.purchaseState.busy || this.showingOwned) {

                this.queryOwnedPurchases(PurchaseAction.RECOVER);
            }
            else {

                this.resetPurchaseFlow();
            }
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        // These keys are the ones read back in onCreate.
        LinkedHashSet milestones = this.funnel.milestones;
        bundle.putStringArrayList("pro_milestones", new ArrayList<String>(milestones));
        bundle.putBoolean("pro_restore", this.restoreMode);
        boolean visible = this.findViewById(R.id.offerDetails).getVisibility() == 0;
        bundle.putBoolean("offer_details", visible);
        bundle.putBoolean("pro_entry_licensed", this.entryLicensed);
        super.onSaveInstanceState(bundle);
    }

    @Override
    public final void onPointerCaptureChanged(boolean hasCapture) {
        // Only logs; there is no other handling of pointer capture.
        Log.i("LICENSE_PURCHASE", "onPointerCaptureChanged()");
    }

}
