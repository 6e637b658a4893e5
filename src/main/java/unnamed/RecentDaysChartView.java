package unnamed;

// SKELETON
public class RecentDaysChartView {
}
