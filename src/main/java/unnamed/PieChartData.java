package unnamed;

// SKELETON
public class PieChartData {
}
