package unnamed;

/**
 * A row of a summary table with its four amounts.
 */
public class SummaryRow {
    public final double[] values;

    public SummaryRow(double[] values) {
        this.values = values;
    }
}
