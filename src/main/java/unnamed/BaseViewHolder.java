package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The base of the card lists' view holders: the adapter that bound it, and the position and
 * flags kept while the list updates.
 */
public class BaseViewHolder extends RecyclerView.ViewHolder {
    public BaseCardAdapter adapter;
    public int position = -1;
    public int flags;

    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    public final void addFlags(int flag) {
        flags |= flag;
    }

    /** Flag 8: the item was removed. */
    public final boolean isRemoved() {
        return (flags & 8) != 0;
    }

    /** Flag 128: the holder is left out of updates. */
    public final boolean shouldIgnore() {
        return (flags & 128) != 0;
    }

    public final void offsetPosition(int offset, boolean applyToPreLayout) {
        position += offset;
    }

    public final int getAbsolutePosition() {
        return getAbsoluteAdapterPosition();
    }
}
