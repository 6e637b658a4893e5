/*
 * Value pairing matched text with its IndexRange; equality, hashing and text form all use both
 * fields.
 */
package unnamed;

public final class MatchGroup {
    public final String value;
    public final IndexRange range;

    public MatchGroup(String value, IndexRange range) {
        this.value = value;
        this.range = range;
    }

    @Override
    public final boolean equals(Object object) {
        if (this != object) {
            if (!(object instanceof MatchGroup)) {
                return false;
            }
            MatchGroup matchGroup = (MatchGroup) object;
            if (!this.value.equals(matchGroup.value)) {
                return false;
            }
            if (!this.range.equals(matchGroup.range)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String value = this.value;
        // Both fields are dereferenced, so neither may be null. Hash is value's hash times 31 plus
        // range's hash.
        return value.hashCode() * 31 + this.range.hashCode();
    }

    @Override
    public final String toString() {
        String value = this.value;
        IndexRange range = this.range;
        // Produces text such as MatchGroup(value=ab, range=...), with range rendered by its own
        // toString.
        StringBuilder sb = new StringBuilder();
        sb.append("MatchGroup(value=");
        sb.append(value);
        sb.append(", range=");
        sb.append(range);
        sb.append(")");
        return sb.toString();
    }
}
