/*
 * Binds each store pack to a row and turns taps into either a pick or a purchase. Ownership is
 * read on each bind and each tap from the store's preferences under the pack's product id, so rows
 * show a purchase once refresh or select rebinds them. A tap on an unowned pack needs the store's
 * matching product details and a connected billing client before the checkout starts.
 */
package unnamed;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.BillingFlowParams;

import java.util.ArrayList;
import java.util.Collections;

import mic.app.gastosdiarios.R;
import mic.app.gastosdiarios.activities.ActivityStore;

/**
 * The icon store's list: each pack with its icon, name and price (or a spinner while the price
 * loads). A tap on a pack not owned opens the Play checkout; opened from the icon picker, a tap on
 * an owned pack chooses it. selection marks the pack just bought.
 */
public final class IconPackAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final ActivityStore store;
    public final ArrayList<StoreItem> packs;
    public final boolean fromPicker;
    public final IconPackAdapter selection = this;
    /**
     * -1 means no row is highlighted; select sets it and rebinds every row.
     */
    public int selectedPosition = -1;

    public IconPackAdapter(ActivityStore store, ArrayList<StoreItem> packs, boolean fromPicker) {
        this.store = store;
        this.packs = packs;
        this.fromPicker = fromPicker;
    }

    public final void refresh() {
        notifyDataSetChanged();
    }

    public final void select(int position) {
        this.selectedPosition = position;
        // Rebinding all rows clears the previous highlight as the new one appears.
        notifyDataSetChanged();
    }

    public final boolean isOwned(StoreItem pack) {
        // A product id with no stored key counts as not owned.
        return this.store.preferences.getBoolean(pack.productId, false);
    }

    @Override
    public final int getItemCount() {
        return this.packs.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_icon_pack, parent, false);
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        StoreItem pack = this.packs.get(position);
        View row = holder.itemView;
        ((ImageView) row.findViewById(R.id.imageIconPack)).setImageResource(pack.iconRes);
        ((TextView) row.findViewById(R.id.textPackName)).setText(pack.packName);
        TextView price = row.findViewById(R.id.textPrice);
        ProgressBar progress = row.findViewById(R.id.progressPrice);
        boolean owned = isOwned(pack);
        // The spinner shows only for unowned packs whose price is still loading; owned packs show
        // the owned label instead of a price, and a null price shows as empty text.
        progress.setVisibility(!owned && pack.priceLoading ? View.VISIBLE : View.GONE);
        price.setText(owned ? this.store.getString(R.string.icon_pack_owned) : (pack.price != null ? pack.price : ""));
        row.setSelected(position == this.selectedPosition);
        row.setOnClickListener(v -> onPackClick(pack));
    }

    public final void onPackClick(StoreItem pack) {
        ActivityStore store = this.store;
        if (isOwned(pack)) {
            // Result code -1 is RESULT_OK, which IconPickerContract needs before it reads the pack
            // name back; when the store was not opened from the picker, a tap on an owned pack
            // does nothing.
            if (this.fromPicker) {
                store.setResult(-1, new Intent().putExtra("icon_store_purchased_pack", pack.packName));
                store.finish();
                store.overridePendingTransition(R.anim.right_in, R.anim.right_out);
            }
            return;
        }
        ProductInfo product = null;
        for (ProductInfo candidate : store.productDetails) {
            if (candidate.productId.equals(pack.productId)) {
                product = candidate;
                break;
            }
        }
        StoreBillingClient client = store.billingClient;
        // Without matching product details or a connected client no checkout can start, so the
        // user only sees a retry message.
        if (product == null || client == null || !store.billingConnected) {
            Toast.makeText(store, R.string.message_error_try_again, Toast.LENGTH_SHORT).show();
            return;
        }
        BillingFlowParams params = BillingFlowParams.newBuilder().setProductDetailsParamsList(Collections.singletonList(
                BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(product.details).build())).build();
        ConfigItem result = client.launchBillingFlow(store, new FlowParams(params));
        // A response code of 0 means the checkout launched; any other code is passed to the store
        // with no purchases.
        if (result.responseCode != 0) {
            store.onResult(result, null);
        }
    }
}
