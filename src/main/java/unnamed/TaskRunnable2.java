/*
 * Runs one of four deferred callbacks, chosen by a kind that each constructor fixes. Kind 0
 * handles a product query result on the license purchase screen, kind 1 handles a billing
 * connection result there, kind 2 finishes a save in the frequent-records fragment, and kind 3
 * delivers queued events for a ContextHelper. The generic fields argument and extra hold different
 * types for each kind and are cast back in run, so each constructor's parameter order matters. The
 * two purchase kinds compare the stored code with purchaseState.version and do nothing when they
 * differ or the screen is inactive, which drops results from an older request.
 */
package unnamed;

import android.app.ProgressDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.regex.Pattern;

import mic.app.gastosdiarios.R;
import mic.app.gastosdiarios.activities.ActivityLicensePurchase;

public final class TaskRunnable2 implements Runnable {
    /**
     * A request version for kinds 0 and 1, and an int passed on to the target for kinds 2 and 3.
     */
    public final int code;
    public final Object argument;
    public final Object extra;
    public final int kind;
    public final Object target;

    public TaskRunnable2(FrequentRecordsFragment target, ProgressDialog extra, String argument, int code) {
        this.kind = 2;
        this.target = target;
        this.extra = extra;
        this.argument = argument;
        this.code = code;
    }

    public TaskRunnable2(ActivityLicensePurchase target, int code, ConfigItem argument, Runnable extra) {
        this.kind = 1;
        this.target = target;
        this.code = code;
        this.argument = argument;
        this.extra = extra;
    }

    public TaskRunnable2(ActivityLicensePurchase target, int code, ProductsQueryResult extra, ConfigItem argument) {
        this.kind = 0;
        this.target = target;
        this.code = code;
        this.extra = extra;
        this.argument = argument;
    }

    public TaskRunnable2(ContextHelper target, DeliveryContext extra, int code, Runnable argument) {
        this.kind = 3;
        this.target = target;
        this.extra = extra;
        this.code = code;
        this.argument = argument;
    }

    @Override
    public final void run() {
        boolean z;
        String str;
        switch (this.kind) {
            case 0:
                ActivityLicensePurchase activityLicensePurchase = (ActivityLicensePurchase) this.target;
                int i = this.code;
                ProductsQueryResult productsResult = (ProductsQueryResult) this.extra;
                ConfigItem configItem = (ConfigItem) this.argument;
                int i2 = ActivityLicensePurchase.ZERO_CODE;
                if (!activityLicensePurchase.isScreenActive() || i != activityLicensePurchase.purchaseState.version) {
                    return;
                }
                List productList = productsResult.products;
                productList.getClass();
                // Linear search for the first product with the license id whose first offer has a
                // non-blank price and currency and neither installment nor subscription terms; obj
                // stays null when none qualifies.
                Iterator it = ((Iterable) productList).iterator();
                Object obj;
                while (true) {
                    if (!it.hasNext()) {
                        obj = null;
                        break;
                    }
                    obj = it.next();
                    BillingProduct productDetails = (BillingProduct) obj;
                    if (ObjectUtils.areEqual(productDetails.productId, "daily_expenses_license")) {
                        ProductOffer offer = productDetails.firstOffer();
                        if (offer != null) {
                            String formattedPrice = offer.formattedPrice;
                            formattedPrice.getClass();
                            if (!StringEscaper.isBlank(formattedPrice)) {
                                String currencyCode = offer.currencyCode;
                                currencyCode.getClass();
                                if (!StringEscaper.isBlank(currencyCode) && offer.installmentTerms == null && offer.subscriptionTerms == null) {
                                    break;
                                }
                            }
                        }
                    }
                }
                BillingProduct productDetails2 = (BillingProduct) obj;
                // Success needs both a zero response code and a qualifying product; a zero code
                // with no product counts as failure and is logged as empty below.
                if (configItem.code == 0 && productDetails2 != null) {
                    z = true;
                } else {
                    z = false;
                }
                // The state changes only while it is still LOADING, so a result that arrives after
                // the state has left LOADING is ignored.
                if (i == activityLicensePurchase.purchaseState.version && activityLicensePurchase.purchaseState.status == PurchaseStatus.LOADING) {
                    PurchaseState loadState = activityLicensePurchase.purchaseState;
                    loadState.status = z ? PurchaseStatus.READY : PurchaseStatus.ERROR;
                    // The pending purchase timeout is removed so it cannot fire after the outcome
                    // is settled.
                    TimeoutRunnable timeout = activityLicensePurchase.pendingPurchaseTimeout;
                    if (timeout != null) {
                        activityLicensePurchase.mainHandler.removeCallbacks(timeout);
                    }
                    PurchaseAction mode = PurchaseAction.RECOVER;
                    if (z) {
                        activityLicensePurchase.productDetails = productDetails2;
                        activityLicensePurchase.selectedProduct = productDetails2 != null ? productDetails2.firstOffer() : null;
                        ProductOffer productMetadata = activityLicensePurchase.selectedProduct;
                        if (productMetadata != null) {
                            AnalyticsEvent funnel = activityLicensePurchase.funnel;
                            if (funnel != null) {
                                long priceMicros = productMetadata.priceMicros;
                                String currencyCode = productMetadata.currencyCode;
                                currencyCode.getClass();
                                // The price is recorded on the funnel only when priceMicros is not
                                // negative and the currency code matches the compiled pattern;
                                // otherwise the funnel keeps its earlier values.
                                if (priceMicros >= 0) {
                                    Pattern compile = Pattern.compile("");
                                    compile.getClass();
                                    if (compile.matcher(currencyCode).matches()) {
                                        funnel.priceMicros = priceMicros;
                                        funnel.currencyCode = currencyCode;
                                    }
                                }
                            } else {
                                // The funnel must be set before this point; if it is null,
                                // ObjectUtils.throwUninitialized is called with its name.
                                ObjectUtils.throwUninitialized("funnel");
                                throw null;
                            }
                        }
                        ActivityLicensePurchase.logFunnelEvent(activityLicensePurchase, "product_load", "success", null, 12);
                        // Owned purchases are queried with RECOVER in both the success and the
                        // failure path.
                        activityLicensePurchase.queryOwnedPurchases(mode);
                        activityLicensePurchase.updateViews();
                        return;
                    }
                    int i3 = configItem.code;
                    // Example: code 0 with no qualifying product logs empty and shows the
                    // product-unavailable message, while code 7 logs error and shows the message
                    // mapped from 7.
                    if (i3 == 0) {
                        str = "empty";
                    } else {
                        str = "error";
                    }
                    ActivityLicensePurchase.logFunnelEvent(activityLicensePurchase, "product_load", str, i3, 8);
                    int i4 = configItem.code;
                    if (i4 == 0) {
                        activityLicensePurchase.failWithMessage(R.string.pro_product_unavailable);
                    } else {
                        activityLicensePurchase.failWithMessage(ActivityLicensePurchase.mapBillingError(i4));
                    }
                    activityLicensePurchase.queryOwnedPurchases(mode);
                    return;
                }
                return;
            case 1:
                ActivityLicensePurchase activityLicensePurchase2 = (ActivityLicensePurchase) this.target;
                int i5 = this.code;
                ConfigItem configItem2 = (ConfigItem) this.argument;
                Runnable runnable = (Runnable) this.extra;
                int i6 = ActivityLicensePurchase.ZERO_CODE;
                if (!activityLicensePurchase2.isScreenActive() || i5 != activityLicensePurchase2.purchaseState.version) {
                    return;
                }
                // The billing timeout is cancelled before the result is judged, whatever the
                // outcome.
                TimeoutRunnable timeout2 = activityLicensePurchase2.billingTimeout;
                if (timeout2 != null) {
                    activityLicensePurchase2.mainHandler.removeCallbacks(timeout2);
                }
                int i7 = configItem2.code;
                if (i7 == 0) {
                    str = "success";
                } else {
                    str = "error";
                }
                ActivityLicensePurchase.logFunnelEvent(activityLicensePurchase2, "billing_connect", str, i7, 8);
                // Only a zero code runs the follow-up runnable; any other code shows the mapped
                // error, clears the busy state and refreshes the views instead.
                if (configItem2.code == 0) {
                    runnable.run();
                    return;
                } else {
                    activityLicensePurchase2.failWithMessage(ActivityLicensePurchase.mapBillingError(configItem2.code));
                    activityLicensePurchase2.clearBusy();
                    activityLicensePurchase2.updateViews();
                    return;
                }
            case 2:
                FrequentRecordsFragment fragment = (FrequentRecordsFragment) this.target;
                int i8 = this.code;
                ProgressDialog progress = (ProgressDialog) this.extra;
                String category = (String) this.argument;
                // The progress dialog is dismissed first in every case, so it never stays on
                // screen.
                progress.dismiss();
                // Without a pending update, the dismissal is the only effect.
                if (fragment.pendingUpdate) {
                    fragment.utils.showToast(R.string.message_toast_01);
                    fragment.showOperationSaved(category, fragment.selectedIndex, i8, fragment.categoryName);
                    fragment.reloadCursor();
                    return;
                }
                return;
            default:
                ContextHelper contextHelper = (ContextHelper) this.target;
                DeliveryContext deliveryContext = (DeliveryContext) this.extra;
                int i9 = this.code;
                Runnable onComplete = (Runnable) this.argument;
                CriticalSectionRunner guard = (CriticalSectionRunner) contextHelper.guard;
                try {
                    EventStore eventStore = (EventStore) contextHelper.eventStore;
                    Objects.requireNonNull(eventStore);
                    // The drop-cleanup task runs under the guard before any delivery attempt.
                    guard.runExclusive(new EventDropCleanupTask(eventStore, 1));
                    NetworkInfo activeNetworkInfo = ((ConnectivityManager) ((Context) contextHelper.context).getSystemService("connectivity")).getActiveNetworkInfo();
                    // Missing network info counts as offline; when offline, the DeliveryRunnable
                    // runs under the guard instead of a direct delivery.
                    if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
                        contextHelper.deliver(deliveryContext, i9);
                        return;
                    } else {
                        guard.runExclusive(new DeliveryRunnable(contextHelper, deliveryContext, i9, 3));
                        return;
                    }
                } catch (GuardException unused) {
                    ((WorkScheduler) contextHelper.workScheduler).schedule(deliveryContext, i9 + 1, false);
                    // When the guard throws GuardException, the delivery is handed to the work
                    // scheduler with the code raised by one, so code 2 is rescheduled as 3.
                    return;
                } finally {
                    // Runs on every exit path, including the reschedule and any uncaught
                    // exception, so the completion callback is never skipped.
                    onComplete.run();
                }
        }
    }
}
