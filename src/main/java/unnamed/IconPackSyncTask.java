/*
 * Syncs the icon-pack flags in the "store_values" preferences with a list of billing purchases,
 * then acknowledges the ones still pending. invoke builds the set of icon keys for the stored
 * transport id and maps each BillingPurchase to a Purchase. It then writes one boolean per icon
 * key, plus has_icons and a revision counter that advances only when a flag changes. forceUpdate
 * decides whether keys missing from the purchases are cleared and whether earlier stored flags
 * still count toward has_icons. onComplete runs at once when nothing is pending; otherwise it is
 * handed to each acknowledgement callback and to a timeout posted 15 seconds later.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class IconPackSyncTask implements Supplier2
{
    public final Context context;
    /**
     * Each element is cast to BillingPurchase, and its position is reused later to find the
     * matching converted Purchase.
     */
    public final List purchases;
    public final boolean forceUpdate;
    public final Runnable onComplete;
    public final MediaStoreManager billingClient;
    
    public IconPackSyncTask(final Context context, final List purchases, final boolean forceUpdate, final Runnable onComplete, final MediaStoreManager billingClient) {
        this.context = context;
        this.purchases = purchases;
        this.forceUpdate = forceUpdate;
        this.onComplete = onComplete;
        this.billingClient = billingClient;
    }
    
    @Override
    public final Object invoke() {
        final SharedPreferences sharedPreferences = this.context.getApplicationContext().getSharedPreferences("store_values", 0);
        final String string = sharedPreferences.getString("pack_icon_transports_id", "pack_icon_transports");
        final PackIcon[] packIcons = CardViewsState.packIcons;
        final LinkedHashSet set = new LinkedHashSet();
        // Reads the first 14 entries of packIcons, so the array must hold at least that many; the
        // LinkedHashSet drops duplicate names and keeps their order.
        for (int i = 0; i < 14; i++) {
            set.add(packIcons[i].iconNameFor(string));
        }
        final List purchases = this.purchases;
        final ArrayList<Purchase> collection = new ArrayList<Purchase>(CollectionUtils.collectionSizeOrDefault(purchases, 10));
        for (final Object next : purchases) {
            final BillingPurchase purchase = (BillingPurchase)next;
            // A purchase counts as purchased only when its state equals 1, and acknowledged
            // defaults to true when the JSON lacks the key, so such a purchase is never queued for
            // acknowledgement below.
            collection.add(new Purchase(purchase.getProducts(), purchase.getPurchaseState() == 1, purchase.json.optBoolean("acknowledged", true)));
        }
        final ArrayList<Purchase> owned = new ArrayList<Purchase>();
        for (final Purchase purchase : collection) {
            if (purchase.purchased) {
                owned.add(purchase);
            }
        }
        final ArrayList<String> products = new ArrayList<String>();
        final Iterator<Purchase> ownedIterator = owned.iterator();
        while (ownedIterator.hasNext()) {
            CollectionHelpers.addAll(ownedIterator.next().products, products);
        }
        final ArrayList<String> ownedIcons = new ArrayList<String>();
        for (final Object next : products) {
            if (set.contains((String)next)) {
                ownedIcons.add((String)next);
            }
        }
        final Set ownedIconSet = ListUtils.toSet(ownedIcons);
        final SharedPreferences.Editor edit = sharedPreferences.edit();
        final Iterator keyIterator = set.iterator();
        final boolean forceUpdate = this.forceUpdate;
        boolean changed = false;
        while (keyIterator.hasNext()) {
            final String key = (String)keyIterator.next();
            // Without forceUpdate, keys that are not owned are skipped, so flags are only ever
            // turned on; with forceUpdate, a key no longer owned is written back as false.
            if (!forceUpdate && !ownedIconSet.contains(key)) {
                continue;
            }
            final boolean contains = ownedIconSet.contains(key);
            // Only differing values are written, so changed means a real change; for example, a
            // key stored as true that is still owned causes no write.
            if (sharedPreferences.getBoolean(key, false) == contains) {
                continue;
            }
            edit.putBoolean(key, contains);
            changed = true;
        }
        boolean hasIcons = false;
        for (final Object next : set) {
            final String key = (String)next;
            // Without forceUpdate, a flag stored earlier keeps has_icons true even if no current
            // purchase owns it; with forceUpdate and nothing owned, has_icons becomes false.
            if (ownedIconSet.contains(key) || (!forceUpdate && sharedPreferences.getBoolean(key, false))) {
                hasIcons = true;
                break;
            }
        }
        edit.putBoolean("has_icons", hasIcons);
        if (changed) {
            // The revision starts from 0 when absent, so the first change stores 1.
            edit.putLong("icon_packs_revision", sharedPreferences.getLong("icon_packs_revision", 0L) + 1L);
        }
        edit.apply();
        // Unacknowledged purchases that contain at least one icon pack
        final ArrayList<BillingPurchase> pending = new ArrayList<BillingPurchase>();
        // index pairs each raw purchase with the Purchase converted from it at the same position
        // in collection.
        int index = 0;
        for (final Object next : purchases) {
            final int nextIndex = index + 1;
            // index turns negative only after wrapping past Integer.MAX_VALUE elements.
            if (index < 0) {
                LogTarget.throwIndexOverflow();
                throw null;
            }
            final BillingPurchase value = (BillingPurchase)next;
            final Purchase purchase = collection.get(index);
            if (purchase.purchased && !purchase.acknowledged) {
                for (final Object product : purchase.products) {
                    if (set.contains((String)product)) {
                        pending.add(value);
                        break;
                    }
                }
            }
            index = nextIndex;
        }
        boolean noPending;
        if (pending.isEmpty()) {
            noPending = true;
        }
        else {
            noPending = false;
        }
        final Runnable onComplete = this.onComplete;
        if (noPending) {
            // With nothing to acknowledge, onComplete runs synchronously on the calling thread.
            onComplete.run();
        }
        else {
            // remaining starts at the number of pending purchases; remaining, finished and timeout
            // are shared by every acknowledgement callback.
            final IntHolder remaining = new IntHolder();
            remaining.value = pending.size();
            final CompletionFlag finished = new CompletionFlag(0);
            final TaskRunnable6 timeout = new TaskRunnable6(5, finished, onComplete);
            // The timeout gets the same finished flag and onComplete, and it is posted on the main
            // handler for 15000 ms.
            MainThread.handler.postDelayed(timeout, 15000L);
            for (final BillingPurchase next : pending) {
                final AcknowledgeCallback callback = new AcknowledgeCallback(remaining, finished, timeout, onComplete, 1);
                next.getClass();
                final BillingConnection connection = (BillingConnection)this.billingClient.target;
                final String token = next.getPurchaseToken();
                // A missing token ends the method here, so pending purchases after this one are
                // not sent.
                if (token == null) {
                    Errors.invalidArgument("Purchase token must be set");
                    return null;
                }
                final RequestParams params = new RequestParams(12);
                params.purchaseToken = token;
                connection.acknowledgePurchase(params, new CallbackAdapter(callback, 9));
            }
        }
        return Unit.INSTANCE;
    }
}
