package unnamed;

import java.util.Comparator;

/**
 * Orders backup entries by their date text (kind 12, the Dropbox list), so that after the list
 * is reversed the newest backups come first.
 */
public final class FieldComparator implements Comparator<Object> {
    public final int kind;

    public FieldComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        return ((BackupEntry) first).dateText.compareTo(((BackupEntry) second).dateText);
    }
}
