/*
 * Cancel listener with two modes chosen by constructor: for the licence purchase screen it logs an
 * account_cancel funnel event and clears the screen's busy state; otherwise it forwards the cancel
 * to the sign-in request along with that request's dialog.
 */
package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;

import mic.app.gastosdiarios.activities.ActivityLicensePurchase;

public final class DialogCancelListener implements DialogInterface.OnCancelListener {
   public final SignInRequest owner;
   /** Kind 0 of the licence purchase screen: its account dialog was cancelled. */
   public final ActivityLicensePurchase purchase;

   public DialogCancelListener(SignInRequest owner) {
      this.owner = owner;
      this.purchase = null;
   }

   public DialogCancelListener(ActivityLicensePurchase purchase, int kind) {
      this.owner = null;
      this.purchase = purchase;
   }

   @Override
   public final void onCancel(DialogInterface dialogInterface) {
      if (this.purchase != null) {
         ActivityLicensePurchase.logFunnelEvent(this.purchase, "account_cancel", null, null, 14);
         this.purchase.clearBusy();
         // Returning here matters because owner is null in this mode.
         return;
      }
      SignInRequest request = this.owner;
      Dialog dialog = request.dialog;
      // With no dialog on the request, the cancel is ignored.
      if (dialog != null) {
         request.onCancel(dialog);
      }
   }
}
