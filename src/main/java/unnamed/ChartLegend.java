package unnamed;

// SKELETON
public class ChartLegend {
}
