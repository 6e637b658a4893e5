/*
 * An immutable pair of two objects used as a value key. equals compares both slots with
 * ObjectUtils.areEqual, and hashCode combines them the same way while treating null as 0.
 */
package unnamed;

public final class PairKey {
    public final Object first;
    public final Object second;

    public PairKey(Object obj, Object obj2) {
        this.first = obj;
        this.second = obj2;
    }

    public final boolean matches(PairElement firstElement, PairElement secondElement) {
        // Calls equals on the given elements, so the arguments' equals methods decide the match; a
        // null argument throws.
        return (firstElement.equals(this.first) && secondElement.equals(this.second)) || false;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof PairKey) {
            PairKey m = (PairKey) obj;
            if (ObjectUtils.areEqual(this.first, m.first) && ObjectUtils.areEqual(this.second, m.second)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        Object obj = this.first;
        int i = 0;
        // The hash is 31 times the first hash plus the second; for example, hashes 2 and 3 give
        // 65, and both slots null give 0.
        int iHashCode = (obj != null ? obj.hashCode() : 0) * 31;
        Object obj2 = this.second;
        if (obj2 != null) {
            i = obj2.hashCode();
        }
        return iHashCode + i;
    }
}
