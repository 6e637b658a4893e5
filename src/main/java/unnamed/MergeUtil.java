/*
 * Casts both objects to GeneratedMessage and gives the first the merge of its unknown fields with
 * the second's.
 */
package unnamed;

/**
 * Merges the unknown fields of one message into another.
 */
public final class MergeUtil {
    public static final MergeUtil INSTANCE = new MergeUtil();

    private MergeUtil() {
    }

    public static void mergeUnknownFields(Object message, Object other) {
        GeneratedMessage target = (GeneratedMessage) message;
        UnknownFieldTable source = ((GeneratedMessage) other).unknownFields;
        // An empty source leaves the target's table as it is.
        if (source.count == 0) {
            return;
        }
        target.unknownFields = UnknownFieldTable.merge(target.unknownFields, source);
    }
}
