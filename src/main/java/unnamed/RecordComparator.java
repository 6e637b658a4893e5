package unnamed;

import java.util.Comparator;

/** Kind 0 orders category totals from the largest amount down, equal amounts by name. */
public final class RecordComparator implements Comparator<Object> {
    public final int kind;

    public RecordComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        CategorySummary a = (CategorySummary) first;
        CategorySummary b = (CategorySummary) second;
        int byAmount = Double.compare(b.amount, a.amount);
        return byAmount != 0 ? byAmount : String.valueOf(a.category).compareTo(String.valueOf(b.category));
    }
}
