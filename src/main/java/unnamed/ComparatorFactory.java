package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Picks the sort key of a backup entry; kind 17 is the file name of a Dropbox backup.
 */
public final class ComparatorFactory implements Function1<Object, Comparable> {
    public final int kind;

    public ComparatorFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Comparable invoke(Object entry) {
        return ((BackupEntry) entry).fileName;
    }
}
