/*
 * Wraps a cursor-backed list adapter so that, when the ads list is non-empty, every block of 16
 * list positions holds 15 data rows followed by one ad slot. The position mapping in
 * toDataPosition and isAdPosition drives getCount, getItemId, getItemViewType and getView. Ad
 * slots take their ad from the ads list in rotation, and non-ad positions go to the base adapter
 * with their data index. With an empty ads list every call passes straight through unchanged.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.FrameLayout;

import java.util.ArrayList;

import mic.app.gastosdiarios.R;

public final class AdInterleavingAdapter extends PopupAnchor {
    /**
     * INTERVAL is the full block length in list positions and DATA_INTERVAL the number of data
     * rows in it; the one extra position is the ad, which sits at offset 15 of each block.
     */
    private static final int INTERVAL = 16;
    private static final int DATA_INTERVAL = 15;
    /**
     * View type ids returned by getItemViewType; they must stay below getViewTypeCount, which is
     * 3.
     */
    private static final int TYPE_ITEM = 0;
    private static final int TYPE_AD = 1;
    private static final int TYPE_PLACEHOLDER = 2;

    public final Context context;
    public final ArrayList ads;

    public AdInterleavingAdapter(Context context, Cursor c, DatabaseHelper db,
                                 ExpenseUtils classHelper, CurrencyFormatter currencyFormatter,
                                 ArrayList ads) {
        super(context, c, db, classHelper, currencyFormatter, 1, true);
        this.context = context;
        this.ads = ads;
    }

    /**
     * Subtracts one row for each preceding ad. Example: position 17 is block 1, offset 1, giving
     * 15 + 1 = 16. An ad position (offset 15) is clamped to offset 14, so it maps to the data row
     * just before it.
     */
    public final int toDataPosition(int position) {
        if (ads.isEmpty()) return position;
        int block = position / INTERVAL;
        int posInBlock = position % INTERVAL;
        return block * DATA_INTERVAL + Math.min(posInBlock, DATA_INTERVAL - 1);
    }

    public final AdSlot getAdAt(int position) {
        // Cycles through ads one per block: with 2 ads, block 0 gets ad 0, block 1 gets ad 1 and
        // block 2 gets ad 0 again. With an empty list the modulo divides by zero, so callers check
        // isAdPosition first.
        int block = position / INTERVAL;
        return (AdSlot) ads.get(block % ads.size());
    }

    public final boolean isAdPosition(int position) {
        return !ads.isEmpty() && position % INTERVAL == DATA_INTERVAL;
    }

    @Override
    public final int getCount() {
        // Adds one ad per complete group of 15 data rows. For example, 30 rows give 32 positions,
        // with ads at 15 and 31, while 14 rows give no ad at all.
        int dataCount = super.getCount();
        if (ads.isEmpty()) return dataCount;
        int blocks = dataCount / DATA_INTERVAL;
        return dataCount + blocks;
    }

    @Override
    public final long getItemId(int position) {
        // Ad rows do not correspond to a cursor row, so they report -1 instead of a data id.
        if (isAdPosition(position)) return -1;
        return super.getItemId(toDataPosition(position));
    }

    @Override
    public final int getItemViewType(int position) {
        // The type depends on whether the rotated slot currently holds a view, so the same
        // position can switch between TYPE_AD and TYPE_PLACEHOLDER as the slot's ad loads.
        if (!isAdPosition(position)) return TYPE_ITEM;
        AdSlot ad = getAdAt(position);
        if (ad != null && ad.adView != null) {
            return TYPE_AD;
        }
        return TYPE_PLACEHOLDER;
    }

    @Override
    public final int getViewTypeCount() { return 3; }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        if (isAdPosition(position)) {
            AdSlot ad = getAdAt(position);

            if (ad != null && ad.adView != null) {
                FrameLayout container;
                // Only a recycled FrameLayout is reused as an ad container; anything else gets a
                // freshly inflated row_ad layout.
                if (convertView instanceof FrameLayout) {
                    container = (FrameLayout) convertView;
                } else {
                    container = (FrameLayout) LayoutInflater.from(context)
                            .inflate(R.layout.row_ad, parent, false);
                }

                // A recycled container may still hold the ad from the row it last showed.
                container.removeAllViews();

                // Agregar el ad
                View adView = ad.adView;

                // A view can have only one parent, and rotation can show the same ad view in
                // several blocks, so it is detached from its previous container before being added
                // here.
                if (adView.getParent() != null) {
                    ((ViewGroup) adView.getParent()).removeView(adView);
                }

                container.addView(adView);

                // The row's params must be AbsListView.LayoutParams for the list to lay the row
                // out.
                container.setLayoutParams(new AbsListView.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));

                return container;
            } else if (ad != null && ad.reloading) {
                // Esperando recarga: placeholder sin altura
                if (convertView == null || convertView instanceof FrameLayout) {
                    // A recycled FrameLayout is kept for ad rows, so a plain View is created in
                    // its place.
                    convertView = new View(context);
                }
                // Zero height hides the slot while its ad reloads, without shifting any list
                // positions.
                convertView.setLayoutParams(new AbsListView.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        0));
                return convertView;
            } else {
                // No hay ad: mostrar placeholder con altura fija
                if (convertView == null || convertView instanceof FrameLayout) {
                    convertView = new View(context);
                }

                // Altura del placeholder: 100dp
                int height = Math.round(100 * context.getResources().
                        getDisplayMetrics().density);

                // Converts 100 dp to pixels using the display density; for example, a density of
                // 2.0 gives 200 px.
                convertView.setLayoutParams(new AbsListView.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        height));

                return convertView;
            }
        }

        // Not ad: llamar a clase base con position mapped
        return super.getView(toDataPosition(position), convertView, parent);
    }
}
