/*
 * Decides whether a Play purchase grants the pro license and reports a LicenseState through the
 * onCompletion callback. checkLicense resolves the account token with resolveAccountToken, answers
 * ACTIVE at once when saved preferences already match the account and order id, and otherwise
 * saves the account under the per-purchase key from accountPrefsKey. Under the shared lock it
 * turns away non-pro, pending, unpurchased or accountless purchases. It then keeps one callback
 * list per purchase id, so concurrent checks wait on a single server request, and posts a
 * 30-second timeout task on the main handler.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import java.security.MessageDigest;
import java.util.LinkedHashMap;
import java.util.List;

import org.json.JSONObject;

/**
 * Pro license checks for Play purchases.
 */
public abstract class BillingLicenseUtils {

    public static boolean initialized;
    /**
     * Monitor for the check sequence; its callbacks map holds the waiting completion list for each
     * purchase id that has a request in flight.
     */
    public static final StateFlow lock = new StateFlow(18);
    /**
     * Bound to the main looper, so the delayed timeout task runs on the main thread.
     */
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Local license check based on the purchase and attempts to reach the server.
     * Can be called multiple times at the same time.
     */
    public static void checkLicense(Context context, BillingSession activity,
            PurchaseRecord purchase, String fallbackAccountToken,
            ValueConsumer licenseListener, Invokable onCompletion) {
        // Every later step, including the queued actions, uses the application context rather than
        // the passed one.
        Context appContext = context.getApplicationContext();
        final String accountToken =
                resolveAccountToken(appContext, purchase, fallbackAccountToken);
        // check if it works locally
        boolean proLicense = purchase.getProducts().contains("daily_expenses_license");
        ContextHelper contextHelper = new ContextHelper(appContext);
        // The fast path needs the pro product, purchase state 1 and acknowledgement, where a
        // missing acknowledged field counts as true.
        if (proLicense &&
                purchase.getState() == 1 &&
                purchase.json.optBoolean("acknowledged", true)) {
            // Stored license, account and order id must all match; a null or blank order id never
            // takes this path.
            if (contextHelper.hasLicense() &&
                    ObjectUtils.areEqual(contextHelper.getAccount(), accountToken) &&
                    purchase.getOrderId() != null &&
                    !StringChecks.isBlank(purchase.getOrderId()) && ObjectUtils.areEqual(
                    ((SharedPreferences) contextHelper.preferences).getString("order_id", ""),
                    purchase.getOrderId())) {
                onCompletion.invoke(LicenseState.ACTIVE);
                return;
            }
        }

        // The account is written with commit, so the outcome of the write is known here; a failed
        // write ends the check with VERIFY_FAILED, and a blank token skips the write.
        if (proLicense && !StringChecks.isBlank(accountToken) && !preferences(appContext).edit().putString(
                accountPrefsKey(purchase.getPurchaseId()), accountToken).commit()) {
            onCompletion.invoke(LicenseState.VERIFY_FAILED);
            return;
        }
        // ask the server if it works remotely
        String purchaseId = purchase.getPurchaseId();
        int state = purchase.getState();
        final boolean purchased = state == 1;
        final boolean pending = state == 2;
        final boolean acknowledged = purchase.json.optBoolean("acknowledged", true);
        final IndexedCallback verifyCallback =
                new IndexedCallback(3, licenseListener, activity, purchase);
        final IndexedAction saveAccountAction =
                new IndexedAction(5, appContext, accountToken, purchase);
        // All reads and changes of lock.callbacks happen inside this block, so two callers cannot
        // both start a request for one purchase.
        synchronized (lock) {
            if (!proLicense || StringChecks.isBlank(purchaseId)) {
                onCompletion.invoke(LicenseState.IGNORED);
                return;
            }

            // Checked before the purchased test; otherwise a pending purchase (state 2) would fall
            // into the IGNORED branch below.
            if (pending) {
                onCompletion.invoke(LicenseState.PENDING);
                return;
            }

            if (!purchased) {
                onCompletion.invoke(LicenseState.IGNORED);
                return;
            }

            // Only purchased pro items get here; with a blank token no request is made.
            if (StringChecks.isBlank(accountToken)) {
                onCompletion.invoke(LicenseState.ACCOUNT_REQUIRED);
                return;
            }

            // a check for this purchase is already running; wait for its result
            List list = (List) ((LinkedHashMap) lock.callbacks).get(purchaseId);
            // A later caller for the same purchase id only appends its callback and returns,
            // leaving the request already in flight as the only one.
            if (list != null) {
                list.add(onCompletion);
                return;
            }
            ((LinkedHashMap) lock.callbacks).put(purchaseId,
                    LogTarget.mutableListOf(new Invokable[]{onCompletion}));
            Invokable requestVerification = new IndexedCallback(4, appContext, accountToken, purchase);
            Flag completedFlag =
                    new Flag(0);
            final Flag acknowledge = new Flag(
                    0);
            VerificationResultHandler resultHandler =
                    new VerificationResultHandler(completedFlag, acknowledge, acknowledged,
                            saveAccountAction, verifyCallback, lock, purchaseId);
            ResultDispatcher dispatcher =
                    new ResultDispatcher(licenseListener, resultHandler, 1);
            // The same timeout flag, timeout task and dispatcher are handed both to the delayed
            // task and to the response callback passed below.
            final Flag timeout = new Flag(
                    0);
            TaskRunnable6 timeoutTask = new TaskRunnable6(14, timeout, dispatcher);
            mainHandler.postDelayed(timeoutTask, 30000);
            requestVerification.invoke(new IndexedCallback(2, timeout, timeoutTask, dispatcher));
        }
    }

    public static String resolveAccountToken(Context context,
            PurchaseRecord purchase, String fallbackAccountToken) {
        SharedPreferences prefs = preferences(context);
        JSONObject json = purchase.json;
        String obfuscatedAccountId = json.optString("obfuscatedAccountId");
        String obfuscatedProfileId = json.optString("obfuscatedProfileId");
        RequestParams accountParams = null;
        if (obfuscatedAccountId != null || obfuscatedProfileId != null) {
            accountParams = new RequestParams(obfuscatedAccountId,
                    false, 9);
        }

        String obfuscatedId;
        if (accountParams != null) {
            obfuscatedId = accountParams.id;
        } else {
            obfuscatedId = null;
        }
        String productId = purchase.getPurchaseId();
        String storedAccount = prefs.getString(accountPrefsKey(productId), null);
        String storedIdentityAccount = null;
        if (obfuscatedId != null) {
            storedIdentityAccount = prefs.getString(
                    "pro_identity_".concat(obfuscatedId),
                    null);
        }

        String checkoutAccount = prefs.getString("pro_checkout_account", null);
        if (storedAccount != null && !StringChecks.isBlank(storedAccount)) {
            return storedAccount;
        }

        if (obfuscatedId == null || StringChecks.isBlank(obfuscatedId)) {
            return checkoutAccount != null && !StringChecks.isBlank(checkoutAccount) ? checkoutAccount :
                    fallbackAccountToken;
        }

        if (storedIdentityAccount != null && !StringChecks.isBlank(storedIdentityAccount) &&
                MiscUtils.hashString(storedIdentityAccount).equals(obfuscatedId)) {
            return storedIdentityAccount;
        }

        if (!StringChecks.isBlank(fallbackAccountToken) &&
                MiscUtils.hashString(fallbackAccountToken).equals(obfuscatedId)) {
            return fallbackAccountToken;
        }

        // Empty means no account matched; for a purchased pro item, checkLicense then reports
        // ACCOUNT_REQUIRED.
        return "";
    }

    /**
     * Derives the key from the SHA-256 digest of the purchase id, so the same purchase always maps
     * to the same key and the raw id never appears in the key.
     */
    public static String accountPrefsKey(String purchaseId) {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            byte[] bytes = purchaseId.getBytes(CharsetHolder.DEFAULT);
            byte[] digestBytes = digest.digest(bytes);
            return "pro_account_" + ArrayUtils.joinToString(digestBytes, "",
                    new IndexedFunction(22, (byte) 0), 30);
        } catch (Throwable thrown) {
            // Any failure, such as a missing algorithm, propagates as an undeclared throwable.
            throw rethrow(thrown);
        }
    }

    /**
     * Each call builds a new ExpenseUtils over the application context to reach the store
     * preferences.
     */
    public static SharedPreferences preferences(Context context) {
        return new ExpenseUtils(
                context.getApplicationContext(), 24).getStorePreferences();
    }

    /**
     * Rethrows the given throwable unchanged without declaring it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
