/*
 * Wraps a ConcatAdapter built from the given adapters and forwards its adapter calls to it. An
 * observer relays the ConcatAdapter's change notices, so the list sees the inner adapters' items
 * as one sequence.
 */
package unnamed;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/** Shows several adapters one after the other in one list, through a ConcatAdapter. */
public final class MergedAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final ConcatAdapter concat;

    public MergedAdapter(AdapterBase[] adapters) {
        concat = new ConcatAdapter(adapters);
        // Without this observer, changes inside the inner adapters would reach the ConcatAdapter
        // but never the RecyclerView that holds this wrapper.
        concat.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int start, int count) {
                notifyItemRangeChanged(start, count);
            }

            @Override
            public void onItemRangeInserted(int start, int count) {
                notifyItemRangeInserted(start, count);
            }

            @Override
            public void onItemRangeRemoved(int start, int count) {
                notifyItemRangeRemoved(start, count);
            }

            // A range move can't be expressed with notifyItemMoved, which moves one item, so it is
            // reported as a full change.
            @Override
            public void onItemRangeMoved(int from, int to, int count) {
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return concat.getItemCount();
    }

    @Override
    public int getItemViewType(int position) {
        // View types must come from concat, since its onCreateViewHolder maps them back to the
        // inner adapter that made them.
        return concat.getItemViewType(position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return concat.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        concat.onBindViewHolder(holder, position);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        concat.onBindViewHolder(holder, position, payloads);
    }

    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        // Recycling and window events go to concat so it can pass each holder to the inner adapter
        // that bound it.
        concat.onViewRecycled(holder);
    }

    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        concat.onViewAttachedToWindow(holder);
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        concat.onViewDetachedFromWindow(holder);
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        // Attaching passes on as well, so the inner adapters learn of the RecyclerView.
        concat.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        concat.onDetachedFromRecyclerView(recyclerView);
    }
}
