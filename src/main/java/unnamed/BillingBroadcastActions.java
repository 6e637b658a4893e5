/*
 * Interface constants computed by static methods, so they are set when the interface is first
 * initialized rather than inlined as compile-time constants: ZERO_CODE is 0, and
 * ACTIONS_REGISTERED runs registerActions, which hands MapFactory.create three action-string and
 * BillingActionType pairs and then reports true.
 */
package unnamed;

public interface BillingBroadcastActions {
   int ZERO_CODE = initZeroCode();

   static int initZeroCode() {
      return 0;
   }

   boolean ACTIONS_REGISTERED = registerActions();

   // Pairs each billing broadcast action with its type.
   static boolean registerActions() {
      MapFactory.create(3, new Object[]{"com.android.vending.billing.PURCHASES_UPDATED", BillingActionType.PURCHASES_UPDATED_ACTION,
              "com.android.vending.billing.LOCAL_BROADCAST_PURCHASES_UPDATED", BillingActionType.LOCAL_PURCHASES_UPDATED_ACTION,
              "com.android.vending.billing.ALTERNATIVE_BILLING", BillingActionType.ALTERNATIVE_BILLING_ACTION}, null);
      return true;
   }
}
