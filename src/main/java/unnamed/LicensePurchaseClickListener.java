/*
 * Turns one tap on the license purchase screen into an action on a shared ActivityLicensePurchase,
 * chosen by an int fixed at construction so one class serves several buttons. Most branches check
 * activity state before acting and log through logFunnelEvent, and the buy and restore paths set
 * restoreMode to false or true first.
 */
package unnamed;

import android.util.Log;
import android.view.View;

import mic.app.gastosdiarios.R;
import mic.app.gastosdiarios.activities.ActivityLicensePurchase;

public final class LicensePurchaseClickListener implements View.OnClickListener {
   public final int action;
   public final ActivityLicensePurchase activity;

   public LicensePurchaseClickListener(ActivityLicensePurchase purchase, int a) {
      this.action = a;
      this.activity = purchase;
   }

   // 0 closes the offer, 1 starts a purchase, 2 retries loading the product, anything else restores
   @Override
   public final void onClick(View v) {
      switch(this.action) {
        case 0:
            ActivityLicensePurchase.logFunnelEvent(this.activity, "offer_close", null, null, 14);
            this.activity.finish();
            // Called after finish so the exit uses fade_in and bottom_out rather than the default
            // transition.
            this.activity.overridePendingTransition(R.anim.fade_in, R.anim.bottom_out);
            return;
         case 1:
            int zeroCode = ActivityLicensePurchase.ZERO_CODE;
            Log.i("LICENSE_PURCHASE", "startPurchase()");

            // Ignores the tap until the price is loaded, once a purchase is found, or when
            // purchaseState refuses to start.
            if(!this.activity.priceLoaded || this.activity.purchaseFound || !this.activity.purchaseState.canStart(true)) {
               return;
            }

            this.activity.updateViews();
            this.activity.restoreMode = false;
            ActivityLicensePurchase.logFunnelEvent(this.activity, "buy_click", null, null, 14);

            if(this.activity.accountName.length() == 0) {
               this.activity.showAccountDialog();
            } else {
               this.activity.startGooglePlayPurchase();
            }

            return;
         case 2:
            ActivityLicensePurchase.logFunnelEvent(this.activity, "product_retry", null, null, 14);
            BillingConnection client = this.activity.billingClient;

            // Recovery needs a billing client that is connected or ready plus a non-null
            // pendingMessage; otherwise the purchase flow is reset.
            if(client != null && (client.connected ? true : client.isReady()) && this.activity.pendingMessage != null) {
               // A blank account opens the account dialog in restore mode; with an account set,
               // owned purchases are queried instead.
               if(StringEscaper.isBlank(this.activity.accountName)) {
                  if(this.activity.purchaseState.canStart(false)) {
                     this.activity.restoreMode = true;
                     this.activity.showAccountDialog();
                  }
               } else {
                  this.activity.queryOwnedPurchases(PurchaseAction.RECOVER);
               }
            } else {
               this.activity.resetPurchaseFlow();
            }

            return;
         default:
            // Restore is skipped while activating, while status is LOADING, or when purchaseState
            // will not start.
            if(!this.activity.activating && (this.activity.purchaseState.status != PurchaseStatus.LOADING)
                    && this.activity.purchaseState.canStart(false)) {
               this.activity.updateViews();
               this.activity.restoreMode = true;
               ActivityLicensePurchase.logFunnelEvent(this.activity, "restore_click", null, null, 14);
               this.activity.showAccountDialog();
            }
            return;
      }
   }
}
