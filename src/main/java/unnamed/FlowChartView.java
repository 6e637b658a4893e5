package unnamed;

// SKELETON
public class FlowChartView {
}
