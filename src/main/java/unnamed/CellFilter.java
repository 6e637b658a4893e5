package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import mic.app.gastosdiarios.R;

/**
 * The summary table of budgets or accounts that is exported. Budget rows are number, category,
 * period, account, currency and four amounts; account rows are number, account, currency and four
 * amounts. Totals are summed per currency over the rows that count.
 */
public class CellFilter {
    public final Context context;
    public final boolean budgetMode;
    public final boolean summaryOnly;
    public final Object label;
    public final Object groups;

    public CellFilter(Context context, boolean budgetMode, List groups) {
        this.context = context;
        this.budgetMode = budgetMode;
        this.summaryOnly = budgetMode;
        this.label = context.getString(budgetMode ? R.string.title_budgets : R.string.title_accounts);
        this.groups = groups;
    }

    // The first amount column.
    public int getOffset() {
        return budgetMode ? 5 : 3;
    }

    public List<String> headerLabels(Context ctx) {
        List<String> headers = new ArrayList<>();
        headers.add("");
        if (budgetMode) {
            headers.add(ctx.getString(R.string.add_category));
            headers.add(ctx.getString(R.string.add_period));
            headers.add(ctx.getString(R.string.add_account));
            headers.add(ctx.getString(R.string.export_currency));
            headers.add(ctx.getString(R.string.export_budget));
            headers.add(ctx.getString(R.string.export_spent));
            headers.add(ctx.getString(R.string.export_remaining));
            headers.add(ctx.getString(R.string.export_progress));
        } else {
            headers.add(ctx.getString(R.string.add_account));
            headers.add(ctx.getString(R.string.export_currency));
            headers.add(ctx.getString(R.string.export_initial_balance));
            headers.add(ctx.getString(R.string.add_income));
            headers.add(ctx.getString(R.string.add_expense));
            headers.add(ctx.getString(R.string.export_balance));
        }
        return headers;
    }

    // The texts of one row; the amounts in the currency of the row, progress as a percentage.
    public String[] cellsFor(Context ctx, CurrencyGroup group, String number) {
        CurrencyFormatter formatter = new CurrencyFormatter(ctx);
        formatter.setIsoCode(group.isoCode);
        int offset = getOffset();
        String[] cells = new String[offset + 4];
        cells[0] = number;
        cells[1] = group.name;
        if (budgetMode) {
            cells[2] = group.period;
            cells[3] = group.account;
        }
        cells[offset - 1] = group.isoCode;
        for (int i = 0; i < 4; i++) {
            double value = group.values[i];
            if (!Double.isFinite(value)) {
                cells[offset + i] = "-";
            } else if (budgetMode && i == 3) {
                cells[offset + i] = Math.round(value) + "%";
            } else {
                cells[offset + i] = formatter.formatCurrency(value);
            }
        }
        return cells;
    }

    // One total row per currency and kind, over the rows that count in the totals.
    public List<CurrencyGroup> currencyGroups(Context ctx) {
        Map<String, List<CurrencyGroup>> byCurrency = new LinkedHashMap<>();
        for (CurrencyGroup group : (List<CurrencyGroup>) groups) {
            if (group.included) {
                byCurrency.computeIfAbsent(group.isoCode, key -> new ArrayList<>()).add(group);
            }
        }
        List<CurrencyGroup> totals = new ArrayList<>();
        String total = ctx.getString(R.string.add_total);
        for (Map.Entry<String, List<CurrencyGroup>> entry : byCurrency.entrySet()) {
            totals.add(merge(total + " " + entry.getKey(), entry.getValue()));
        }
        return totals;
    }

    // Sums the rows, which share a currency, into one; a budget's progress is recomputed.
    public CurrencyGroup merge(String name, List<CurrencyGroup> rows) {
        double[] sum = new double[4];
        for (CurrencyGroup row : rows) {
            for (int i = 0; i < 4; i++) {
                sum[i] += row.values[i];
            }
        }
        CurrencyGroup first = rows.get(0);
        if (budgetMode) {
            sum[3] = sum[0] != 0 ? sum[1] * 100 / sum[0] : Double.NaN;
        } else {
            sum[0] = rows.size() == 1 ? first.values[0] : sum[0];
        }
        return new CurrencyGroup(name, "", "", first.isoCode, first.included, sum);
    }
}
