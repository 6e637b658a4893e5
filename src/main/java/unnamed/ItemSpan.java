package unnamed;

import android.view.View;

/**
 * Holds a position and a length.
 */
public final class ItemSpan {

    public final int kind;

    public int position;

    public int length;

    public ItemSpan(int position) {
        this.kind = 1;
        this.position = position;
    }

    public ItemSpan(int position, int length) {
        this.kind = 0;
        this.position = position;
        this.length = length;
    }

    public ItemSpan(int kind, byte marker) {
        this.kind = kind;
    }

    /**
     * Copies the item view's left edge into position and its top edge into length.
     *
     * @param view The source RecyclerView holder
     */
    public void updateFrom(BaseViewHolder view) {
        View v = view.itemView;
        position = v.getLeft();
        length = v.getTop();
        v.getRight();
        v.getBottom();
    }

    @Override
    public String toString() {
        switch (kind) {
            case 0: {
                return new StringBuilder(ItemSpan.class.getSimpleName())
                        .append("[position = ").append(position)
                        .append(", length = ").append(length)
                        .append(']').toString();
            }
            default:
                return super.toString();
        }
    }

    public static final ItemSpan EMPTY = new ItemSpan(0, 0);
}
