/*
 * A RecyclerView adapter with two modes chosen by the constructor and kept in viewType. Mode 0
 * shows one row_image row per list item and sets each row's image from the item's imageRes. Mode 1
 * always shows exactly one item, a card_pro_usage card that the constructor inflates into a
 * FrameLayout. The host and content fields are typed Object, and each method casts them according
 * to viewType.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import mic.app.gastosdiarios.R;

public final class UsageCardAdapter extends BaseCardAdapter {
    public final Object host;
    public final Object content;
    public final int viewType;

    public UsageCardAdapter(ActivityCallbacks2 callbacks,
                            ArrayList items) {
        // In mode 0, onCreateViewHolder casts host to Context, and getItemCount and
        // onBindViewHolder read content as a List.
        this.viewType = 0;
        this.host = callbacks;
        this.content = items;
    }

    public UsageCardAdapter(RecyclerView recyclerView) {
        this.viewType = 1;
        recyclerView.getClass();
        Object frame = new FrameLayout(recyclerView.getContext());
        ((FrameLayout)frame).setLayoutParams(new ItemLayoutParams(-1, -2));
        this.host = frame;
        // The card is inflated without attaching, so the parent's layout params still apply, and
        // is then added to the frame by hand.
        Object card = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.card_pro_usage, (ViewGroup)this.host, false);
        this.content = card;
        ((ViewGroup)this.host).addView((View)card);
    }

    @Override
    public final int getItemCount() {
        // Mode 1 always reports a count of 1.
        switch(this.viewType) {
            case 0:
                return ((List)this.content).size();
            default:
                return 1;
        }
    }

    @Override
    public final void onBindViewHolder(BaseViewHolder holder, int position) {
        switch(this.viewType) {
            case 0:
                ImageRowHolder rowHolder = (ImageRowHolder)holder;
                Object items = this.content;
                // Falls through to the empty default; mode 1 binds nothing because its card is
                // already in place.
                rowHolder.imageView.setImageResource(((ImageItem)((List)items).get(position)).imageRes);
            default:
        }
    }

    @Override
    public final BaseViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        int mode = this.viewType;
        Object owner = this.host;
        switch(mode) {
            case 0:
                LayoutInflater inflater = LayoutInflater.from((Context)owner);
                View row = inflater.inflate(R.layout.row_image, parent, false);
                return new ImageRowHolder(row);
            default:
                // Every mode 1 holder wraps the single frame built in the constructor.
                return new FrameViewHolder((FrameLayout)owner);
        }
    }

    private void bindHolder(BaseViewHolder holder, int position) {
    }
}
