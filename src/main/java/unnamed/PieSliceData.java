package unnamed;

/** Pie data of one data set. */
public final class PieSliceData extends PieChartData {
    public PieSliceData(ChartDataSet dataSet) {
        dataSets.add(dataSet);
    }
}
