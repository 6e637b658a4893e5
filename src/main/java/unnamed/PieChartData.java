package unnamed;

import java.util.ArrayList;

/** The data sets a pie chart shows, with the totals over them. */
public abstract class PieChartData {
    public final ArrayList dataSets = new ArrayList();
    public float yMin;
    public float yMax;
    public float total;

    /** Recomputes the minimum, maximum and total of all entries. */
    public void recalculate() {
        yMin = Float.MAX_VALUE;
        yMax = -Float.MAX_VALUE;
        total = 0f;
        for (Object item : dataSets) {
            for (Object entry : ((ChartDataSet) item).entries) {
                float value = ((EntrySubclass) entry).value;
                yMin = Math.min(yMin, value);
                yMax = Math.max(yMax, value);
                total += value;
            }
        }
    }

    public void notifyDataChanged() {
        recalculate();
    }
}
