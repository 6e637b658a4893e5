package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Picks the sort key of a backup entry; kind 16 is the file name of a Drive backup.
 */
public final class KeyComparator implements Function1<Object, Comparable> {
    public final int kind;

    public KeyComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public Comparable invoke(Object entry) {
        return ((BackupEntry) entry).name;
    }
}
