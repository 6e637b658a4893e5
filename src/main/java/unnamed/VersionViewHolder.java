/*
 * Keeps the version text, date text and divider line views found once in a row layout, so later
 * binding code can reuse them without repeated lookups.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import mic.app.gastosdiarios.R;

public final class VersionViewHolder extends BaseViewHolder {

    public final TextView textVersion;
    public final TextView textDate;
    public final View viewLine;

    public VersionViewHolder(View view) {
        super(view);
        this.textVersion = view.findViewById(R.id.textVersion);
        this.textDate = view.findViewById(R.id.textDate);
        this.viewLine = view.findViewById(R.id.viewLine);
    }
}
