/*
 * Handles the answer to a query for already-owned purchases on the license purchase screen, then
 * restores the license, starts checkout or takes the not-found path. Results that arrive after the
 * screen is gone or after a newer query started are ignored. Otherwise the task cancels the
 * query's timeout and clears the activity's in-flight flags before reading the result. A failed
 * query stores a mapped error message. A successful one keeps only purchases of the license
 * product and passes any it finds to handlePurchases. With none found, the action chosen when the
 * query started decides the next step, and all state read or written lives on the activity.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.text.TextUtils;
import android.util.Log;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import mic.app.gastosdiarios.R;
import mic.app.gastosdiarios.activities.ActivityLicensePurchase;
import mic.app.gastosdiarios.activities.ActivityLicenseRegister;

public final class OwnedQueryResultTask implements Runnable {

    public final ActivityLicensePurchase activity;
    /**
     * Counter value captured when the query started; run compares it with the activity's current
     * counter to drop stale results.
     */
    public final int requestId;
    /**
     * Removed from the activity's main handler as soon as a current result is handled.
     */
    public final TimeoutRunnable timeoutRunnable;
    public final ConfigItem billingResult;
    public final List<PlayPurchase> purchases;
    /**
     * Chosen when the query started; its ordinal selects the branch run takes when no license
     * purchase is owned.
     */
    public final PurchaseAction pendingAction;

    public OwnedQueryResultTask(ActivityLicensePurchase activity, int requestId,
                                TimeoutRunnable timeoutRunnable, ConfigItem billingResult,
                                List<PlayPurchase> purchases, PurchaseAction pendingAction) {
        this.activity = activity;
        this.requestId = requestId;
        this.timeoutRunnable = timeoutRunnable;
        this.billingResult = billingResult;
        this.purchases = purchases;
        this.pendingAction = pendingAction;
    }

    @Override
    public void run() {
        try {
            ActivityLicensePurchase activity = this.activity;
            // A result is stale if the screen is inactive or requestCounter has moved on; for
            // example, query 3 answering after query 4 started returns here without touching any
            // state.
            if (!activity.isScreenActive() || activity.requestCounter != this.requestId) return;
            // The timeout is cancelled first so it cannot fire for a query that has now answered.
            activity.mainHandler.removeCallbacks(this.timeoutRunnable);
            activity.queryInProgress = false;
            activity.awaitingResult = false;
            ConfigItem billingResult = this.billingResult;
            // Response code 0 counts as success throughout this task; any other code ends here
            // with a mapped message and the busy state cleared.
            int queryCode = billingResult.responseCode;
            ActivityLicensePurchase.logEvent(activity, "owned_query",
                    queryCode == 0 ? "success" : "error", queryCode, 8);
            int responseCode = billingResult.responseCode;
            if (responseCode != 0) {
                activity.ownedQueryLoaded = false;
                activity.pendingMessage = ActivityLicensePurchase.mapBillingError(responseCode);
                activity.clearBusy();
                return;
            }
            activity.ownedQueryLoaded = true;
            // Keep only purchases that contain the license product
            ArrayList<PlayPurchase> licensePurchases = new ArrayList<>();
            // A purchase qualifies when its product list contains the license id, even if the list
            // also has other products.
            for (PlayPurchase purchase : this.purchases) {
                if (purchase.getProducts().contains("daily_expenses_license")) {
                    licensePurchases.add(purchase);
                }
            }
            ActivityLicensePurchase.logEvent(activity, "owned_result",
                    licensePurchases.isEmpty() ? "not_found" : "found", null, 12);
            // Any owned license is handed to handlePurchases, and the pending action is skipped.
            if (!licensePurchases.isEmpty()) {
                activity.handlePurchases(licensePurchases);
                return;
            }
            // No license is owned, so the found flag and the pending message are reset before the
            // pending action runs.
            activity.purchaseFound = false;
            activity.pendingMessage = null;
            // Dispatch is by ordinal, so reordering the PurchaseAction constants changes which
            // branch runs.
            switch (this.pendingAction.ordinal()) {
                case 0:
                    activity.clearBusy();
                    break;
                case 1: {
                    // Checkout needs loaded product details, a selected offer and a connected or
                    // ready billing client; if any is missing, control falls through to the
                    // connection error below.
                    if (activity.productDetails != null && activity.selectedProduct != null) {
                        BillingConnection client = activity.billingClient;
                        if (client != null && (client.connected || client.isReady())) {
                            Log.i("LICENSE_PURCHASE", "billingGooglePlayFlow()");
                            Log.i("LICENSE_PURCHASE", "productDetailsLicense: " + activity.productDetails);
                            Context applicationContext = activity.getApplicationContext();
                            String account = activity.accountName;
                            // Before launch, the account is stored under pro_checkout_account and
                            // also under a key built from the SHA-256 hash of the account.
                            SharedPreferences.Editor editor = BillingLicenseUtils.preferences(applicationContext).edit()
                                    .putString("pro_checkout_account", account);
                            MessageDigest digest = MessageDigest.getInstance("SHA-256");
                            String trimmed = TextTrimHelper.O0(account).toString();
                            // Lower-casing with Locale.ROOT keeps the digest independent of the
                            // device language, so the same account always hashes the same; a
                            // Turkish locale, for instance, lower-cases "I" differently.
                            Locale locale = Locale.ROOT;
                            String normalized = trimmed.toLowerCase(locale);
                            Charset charset = CharsetHolder.charset;
                            byte[] bytes = normalized.getBytes(charset);
                            byte[] hash = digest.digest(bytes);
                            // commit writes synchronously and returns false on failure, in which
                            // case an error dialog is shown and checkout is not launched.
                            if (!editor.putString("pro_identity_".concat(
                                    ArrayUtils.joinToString(hash, "", new ByteFormatter(21, (byte) 0), 30)), account)
                                    .commit()) {
                                activity.showErrorDialog(activity.getString(R.string.pro_activation_error));
                                return;
                            }
                            // Marks a purchase result as pending; any non-zero launch code clears
                            // it again below.
                            activity.awaitingResult = true;
                            ApiSettings settings = new ApiSettings(8, false);
                            BillingProduct details = activity.productDetails;
                            settings.product = details;
                            // The product's first offer token is the default; a non-null token on
                            // the selected offer replaces it unless TextTrimHelper.x0 returns true
                            // for that token.
                            if (details.firstOffer() != null) {
                                String token = details.firstOffer().offerToken;
                                if (token != null) {
                                    settings.offerToken = token;
                                }
                            }
                            ProductOffer offer = activity.selectedProduct;
                            if (offer != null) {
                                String token = offer.offerToken;
                                if (token != null) {
                                    if (TextTrimHelper.x0(token)) {
                                        token = null;
                                    }
                                    if (token != null) {
                                        // An empty selected-offer token is reported as an invalid
                                        // argument, and the method returns without launching.
                                        if (TextUtils.isEmpty(token)) {
                                            ErrorReporter.reportInvalidArgument("offerToken can not be empty");
                                            return;
                                        }
                                        settings.offerToken = token;
                                    }
                                }
                            }
                            // Product parameters require product details; without them,
                            // Failures.fail is called below instead.
                            if (settings.product != null) {
                                ProductParams productParams = new ProductParams(settings);
                                FlowParamsBuilder flowBuilder = new FlowParamsBuilder();
                                flowBuilder.updateParams = new UpdateParams(28);
                                String checkoutAccount = activity.accountName;
                                // This repeats the hash computation used for the preference key
                                // above, so the flow's account id equals that key's suffix.
                                MessageDigest accountDigest = MessageDigest.getInstance("SHA-256");
                                String normalizedAccount = TextTrimHelper.O0(checkoutAccount).toString().toLowerCase(locale);
                                byte[] accountBytes = normalizedAccount.getBytes(charset);
                                byte[] accountHash = accountDigest.digest(accountBytes);
                                flowBuilder.accountId = ArrayUtils.joinToString(accountHash, "", new ByteFormatter(21, (byte) 0), 30);
                                List productList = ItemCollections.of(productParams);
                                flowBuilder.productParamsList = new ArrayList<>(productList);
                                FlowParams flowParams = flowBuilder.build();
                                BillingConnection launchClient = activity.billingClient;
                                // The client is read again at launch time; if it is missing,
                                // checkout_blocked is logged and the connection error is shown.
                                if (launchClient == null) {
                                    ActivityLicensePurchase.logEvent(activity, "checkout_blocked", "billing_not_ready", null, 12);
                                    activity.failWithMessage(R.string.pro_connection_error);
                                    activity.clearBusy();
                                    return;
                                }
                                ConfigItem launchResult = launchClient.launchBillingFlow(activity, flowParams);
                                int launchCode = launchResult.responseCode;
                                String launchStatus = "error";
                                // A launch code of 0 is logged as success, 1 as canceled, and any
                                // other code as error.
                                if (launchCode != 0) {
                                    if (launchCode == 1) {
                                        launchStatus = "canceled";
                                    }
                                } else {
                                    launchStatus = "success";
                                }
                                ActivityLicensePurchase.logEvent(activity, "checkout_launch", launchStatus, launchCode, 8);
                                int resultCode = launchResult.responseCode;
                                // On code 0 the task ends with awaitingResult still set.
                                if (resultCode == 0) {
                                    return;
                                }
                                activity.awaitingResult = false;
                                // Code 1 removes only the plain checkout account entry (the
                                // hash-keyed entry stays) and clears the busy state.
                                if (resultCode == 1) {
                                    Context appContext = activity.getApplicationContext();
                                    BillingLicenseUtils.preferences(appContext).edit().remove("pro_checkout_account").apply();
                                    activity.clearBusy();
                                    return;
                                }
                                // Code 7 starts a fresh owned-purchases query in RECOVER mode
                                // instead of showing an error.
                                if (resultCode == 7) {
                                    activity.queryOwnedPurchases(PurchaseAction.RECOVER);
                                    return;
                                }
                                // Any other code marks checkout as failed, logs the result and
                                // shows the mapped error message.
                                activity.onCheckoutFailed();
                                Log.w("LICENSE_PURCHASE", "launchBillingFlow: ".concat(ContextHelper.describe(launchResult)));
                                activity.showErrorDialog(activity.getString(
                                        ActivityLicensePurchase.mapBillingError(launchResult.responseCode)));
                                return;
                            }
                            Failures.fail("ProductDetails is required for constructing ProductDetailsParams.");
                            return;
                        }
                    }
                    // Reached when a checkout prerequisite checked above is missing.
                    activity.failWithMessage(R.string.pro_connection_error);
                    activity.clearBusy();
                    break;
                }
                case 2: {
                    activity.clearBusy();
                    // A recorded server error takes precedence over the license package check.
                    if (activity.serverError) {
                        activity.showErrorDialog(activity.getString(R.string.pro_server_error));
                        return;
                    }
                    String account = activity.accountName;
                    PackageInfo info = new ExpenseUtils(activity, 24).getLicensePackageInfo();
                    // The register screen opens only when the license package info is found and
                    // its versionName passes LicenseHelper.isVersionEligible; otherwise the
                    // not-found message is shown for the account.
                    if (info != null && LicenseHelper.isVersionEligible(info.versionName)) {
                        activity.startActivity(new Intent(activity, ActivityLicenseRegister.class));
                        activity.overridePendingTransition(R.anim.bottom_in, R.anim.fade_out);
                        return;
                    }
                    activity.clearBusy();
                    ExpenseUtils.showLicenseNotFound(account, new ExpenseUtils(activity, 15));
                    break;
                }
                default:
                    Failures.unexpectedBranch();
                    break;
            }
        } catch (Throwable thrown) {
            // Checked exceptions, such as the one MessageDigest.getInstance declares, are rethrown
            // unchanged rather than wrapped, because Runnable.run cannot declare them.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Casting to the inferred type parameter lets the compiler accept throwing any Throwable; the
     * return type only exists so callers can write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable e) throws T {
        throw (T) e;
    }
}
