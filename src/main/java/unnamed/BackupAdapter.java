/*
 * Gives the backup list one two-line row per entry: a title on top and, below it, the date text
 * with the size text when there is one. The row is built fresh in code on each getView call and
 * convertView is never reused; backupType is stored but not read.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

/**
 * Rows of the backup list: the backup's name and its date and size.
 */
public final class BackupAdapter extends BaseAdapter {
    public final Context context;
    public final List<BackupEntry> files;
    public final int backupType;

    public BackupAdapter(Context context, List<BackupEntry> files, int backupType) {
        this.context = context;
        this.files = files;
        this.backupType = backupType;
    }

    @Override
    public int getCount() {
        return files.size();
    }

    @Override
    public Object getItem(int position) {
        return files.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        BackupEntry entry = files.get(position);
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.VERTICAL);
        // Turns 12 density-independent pixels into pixels; at density 2.0 the padding is 24 pixels
        // on every side.
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        row.setPadding(padding, padding, padding, padding);
        TextView name = new TextView(context);
        // The title falls back in order: display name, then name, then file name, the first one
        // that is not empty.
        String title = !entry.displayName.isEmpty() ? entry.displayName : !entry.name.isEmpty() ? entry.name : entry.fileName;
        name.setText(title);
        TextView details = new TextView(context);
        String date = !entry.dateText.isEmpty() ? entry.dateText : entry.format;
        // An empty size text leaves only the date, or the format when the date text is empty;
        // otherwise two spaces separate date and size.
        details.setText(entry.sizeText.isEmpty() ? date : date + "  " + entry.sizeText);
        details.setAlpha(0.7f);
        row.addView(name);
        row.addView(details);
        return row;
    }
}
