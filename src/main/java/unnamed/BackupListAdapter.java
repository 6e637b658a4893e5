/*
 * Shows server backups from the row_backup layout, one row for each entry, with its name, date
 * text and size text.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

import mic.app.gastosdiarios.R;

/** Backups on the server (kind 1): name, date and size of each. */
public final class BackupListAdapter extends BaseAdapter {
    public final Context context;
    public final List items;
    public final int kind;

    public BackupListAdapter(Context context, List items, int kind) {
        this.context = context;
        this.items = items;
        this.kind = kind;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses the recycled row when the list offers one and inflates a new row only otherwise.
        View row = convertView != null ? convertView : LayoutInflater.from(context).inflate(R.layout.row_backup, parent, false);
        // The list is untyped, so every item must be a BackupEntry or this cast throws.
        BackupEntry entry = (BackupEntry) items.get(position);
        ((TextView) row.findViewById(R.id.textName)).setText(entry.name);
        ((TextView) row.findViewById(R.id.textDate)).setText(entry.dateText);
        ((TextView) row.findViewById(R.id.textSize)).setText(entry.sizeText);
        return row;
    }
}
