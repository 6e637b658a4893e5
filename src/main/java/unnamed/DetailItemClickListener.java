package unnamed;

import android.view.View;
import android.widget.AdapterView;
import android.widget.CursorAdapter;
import android.widget.TextView;

/**
 * A tap on a movement of a detail dialog offers its options. Kind 0 and 1 come from the calendar,
 * which then redraws when the dialog closes; kind 2 from the budgets list.
 */
public final class DetailItemClickListener implements AdapterView.OnItemClickListener {
    public final int kind;
    public final Object owner;
    public final CursorAdapter adapter;
    public final TextView textTotal;

    public DetailItemClickListener(Object owner, CursorAdapter adapter, TextView textTotal, int kind) {
        this(kind, owner, adapter, textTotal);
    }

    public DetailItemClickListener(int kind, Object owner, CursorAdapter adapter, TextView textTotal) {
        this.kind = kind;
        this.owner = owner;
        this.adapter = adapter;
        this.textTotal = textTotal;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        adapter.getCursor().moveToPosition(position);
        AttachmentHolder holder = new AttachmentHolder(parent.getContext(), adapter);
        holder.bind(kind == 2 ? "-" : "*", id);
        holder.anchorText = textTotal;
        if (owner instanceof CalendarFragment) {
            ((CalendarFragment) owner).needsRefresh = true;
        }
        holder.show(view);
    }
}
