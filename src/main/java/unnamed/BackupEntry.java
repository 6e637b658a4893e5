/*
 * Carries one backup entry between Android components as a Parcelable. The eleven text fields
 * travel as one string array and the two flags as ints, and the parcel constructor reads them in
 * the exact order writeToParcel wrote them.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One backup in a list of device, Drive or Dropbox backups: its names, where it is, its date and
 * size texts, and whether it is picked.
 */
public class BackupEntry implements Parcelable {
    /**
     * The text fields start empty rather than null, so callers such as the list adapters can call
     * isEmpty on a new entry.
     */
    public String name = "";
    public String fileName = "";
    public String displayName = "";
    public String path = "";
    public String folderId = "";
    public String format = "";
    public String dateText = "";
    public String sizeText = "";
    public String description = "";
    public String note = "";
    public String count = "";
    public boolean checked;
    public boolean selected;

    public BackupEntry() {
    }

    protected BackupEntry(Parcel in) {
        // The indexes must match the array order in writeToParcel; adding a field means changing
        // both places, or every field after it shifts.
        String[] texts = in.createStringArray();
        name = texts[0];
        fileName = texts[1];
        displayName = texts[2];
        path = texts[3];
        folderId = texts[4];
        format = texts[5];
        dateText = texts[6];
        sizeText = texts[7];
        description = texts[8];
        note = texts[9];
        count = texts[10];
        // Any nonzero int reads as true; writeToParcel only writes 1 or 0.
        checked = in.readInt() != 0;
        selected = in.readInt() != 0;
    }

    public static final Creator<BackupEntry> CREATOR = new Creator<BackupEntry>() {
        @Override
        public BackupEntry createFromParcel(Parcel in) {
            return new BackupEntry(in);
        }

        @Override
        public BackupEntry[] newArray(int size) {
            return new BackupEntry[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Keep this order in step with the indexes in the parcel constructor; checked and selected
        // follow the array, in this order.
        out.writeStringArray(new String[]{name, fileName, displayName, path, folderId, format, dateText, sizeText,
                description, note, count});
        out.writeInt(checked ? 1 : 0);
        out.writeInt(selected ? 1 : 0);
    }
}
