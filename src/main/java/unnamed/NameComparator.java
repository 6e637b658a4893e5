package unnamed;

import java.util.Comparator;

/**
 * Orders names alphabetically with null first (kind 10, the field names of a model).
 */
public final class NameComparator implements Comparator<String> {
    public final int kind;

    public NameComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(String a, String b) {
        if (a == b) {
            return 0;
        }
        if (a == null) {
            return -1;
        }
        if (b == null) {
            return 1;
        }
        return a.compareTo(b);
    }
}
