package unnamed;

import android.content.Context;

import java.util.List;

/**
 * A budgets or accounts summary as the XLS writer reads it: budget tables are detailed, with
 * category, period and account columns.
 */
public class SummaryTable extends ReportAdapter2 {
    public final Object subtitle;
    public final Object rows;
    public final boolean detailed;

    public SummaryTable(Context context, boolean budgetMode, String title, List groups) {
        super(context, budgetMode, title, groups);
        this.subtitle = filterText;
        this.rows = groups;
        this.detailed = budgetMode;
    }

    public int firstValueColumn() {
        return getOffset();
    }

    public List totalRows(Context ctx) {
        return currencyGroups(ctx);
    }

    public String[] cellTexts(Context ctx, SummaryRow row, String number) {
        return cellsFor(ctx, (CurrencyGroup) row, number);
    }
}
