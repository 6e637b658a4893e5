/*
 * Binds NewsItem rows to two row layouts chosen by each item's heading flag: view type 0 for
 * version headings and 1 for change lines. Both layouts share VersionViewHolder, whose date and
 * line views may be absent, so binding checks them for null.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import mic.app.gastosdiarios.R;

/**
 * The news list: version headings with their date and a line above, then the changes of that
 * version, in list order.
 */
public final class NewsAdapter extends RecyclerView.Adapter<VersionViewHolder> {
    public final List<NewsItem> items;

    public NewsAdapter(List<NewsItem> items) {
        this.items = items;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final int getItemViewType(int position) {
        return this.items.get(position).heading ? 0 : 1;
    }

    @Override
    public final VersionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The layout must follow getItemViewType's mapping, where 0 is the version layout and 1
        // the item layout.
        int layout = viewType == 0 ? R.layout.row_news_version : R.layout.row_news_item;
        return new VersionViewHolder(LayoutInflater.from(parent.getContext()).inflate(layout, parent, false));
    }

    @Override
    public final void onBindViewHolder(VersionViewHolder holder, int position) {
        NewsItem item = this.items.get(position);
        holder.textVersion.setText(item.text);
        if (holder.textDate != null) {
            holder.textDate.setText(item.date);
        }
        if (holder.viewLine != null) {
            // Only position 0 hides the line, so the first heading has no separator; a heading at
            // position 3, for example, shows it.
            holder.viewLine.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
        }
    }
}
