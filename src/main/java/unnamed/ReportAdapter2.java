package unnamed;

import android.content.Context;

import java.util.List;

/**
 * The budgets or accounts summary handed to the export dialog, with its title and headers.
 */
public class ReportAdapter2 extends CellFilter {
    public final Object title;
    public final Object filterText;
    public final Object headers;

    public ReportAdapter2(Context context, boolean budgetMode, String title, List groups) {
        super(context, budgetMode, groups);
        this.title = title;
        this.filterText = label;
        this.headers = headerLabels(context);
    }

    public String[] buildColumn(Context ctx, CurrencyGroup group, String number) {
        return cellsFor(ctx, group, number);
    }

    public List extraGroups(Context ctx) {
        return currencyGroups(ctx);
    }
}
