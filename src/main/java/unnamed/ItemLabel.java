/*
 * Splits a comma-separated string into a display name and a details line, and always assigns the
 * same account icon when at least one piece exists.
 */
package unnamed;

import mic.app.gastosdiarios.R;

public final class ItemLabel {
    public int icon;
    public String details;
    public String name;

    public ItemLabel(String rawData) {
        // String.split drops trailing empty pieces, so "," yields no pieces and nothing is set,
        // while "" yields one empty name.
        String[] splitData = rawData.split(",");
        if (splitData.length > 0) {
            this.icon = R.drawable.ic_account;
            this.name = splitData[0];
            // With two to four pieces, all pieces after the first are trimmed and joined with ",
            // ": "a, b ,c" gives name a and details "b, c". One piece, or more than four, leaves
            // details null; the name is never trimmed.
            if (splitData.length == 2) {
                this.details = splitData[1].trim();
            }
            if (splitData.length == 3) {
                StringBuilder append = new StringBuilder().append(splitData[1].trim()).append(", ");
                this.details = append.append(splitData[2].trim()).toString();
            }
            if (splitData.length == 4) {
                this.details = splitData[1].trim() + ", " + splitData[2].trim() + ", " + splitData[3].trim();
            }
        }
    }
}
