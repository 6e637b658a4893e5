package unnamed;

import java.util.Comparator;

/**
 * The app's list orders, picked by kind. 1 and 7: category totals, largest first. 8: category
 * totals by name. 9 and 10: report-by-date rows of one sign by date, oldest or newest first. 11 and
 * 12: report-by-date day rows, the same. 13: languages by code.
 */
public final class SortComparator implements Comparator<Object> {
    public final int kind;

    public SortComparator(int kind) {
        this.kind = kind;
    }

    /** dd/MM/yyyy as yyyyMMdd, so that dates compare as text; other text is left as it is. */
    public static String sortableDate(String date) {
        if (date != null && date.length() == 10 && date.charAt(2) == '/' && date.charAt(5) == '/') {
            return date.substring(6, 10) + date.substring(3, 5) + date.substring(0, 2);
        }
        return date == null ? "" : date;
    }

    @Override
    public final int compare(Object a, Object b) {
        switch (kind) {
            case 1:
            case 7:
                return Double.compare(((CategorySummary) b).amount, ((CategorySummary) a).amount);
            case 8:
                return ((CategorySummary) a).name.compareToIgnoreCase(((CategorySummary) b).name);
            case 9:
                return sortableDate(((MovementGroupItem) a).date).compareTo(sortableDate(((MovementGroupItem) b).date));
            case 10:
                return sortableDate(((MovementGroupItem) b).date).compareTo(sortableDate(((MovementGroupItem) a).date));
            case 11:
                return sortableDate(((DateGroupItem) a).date).compareTo(sortableDate(((DateGroupItem) b).date));
            case 12:
                return sortableDate(((DateGroupItem) b).date).compareTo(sortableDate(((DateGroupItem) a).date));
            default:
                return ((LanguageItem) a).code.compareTo(((LanguageItem) b).code);
        }
    }
}
