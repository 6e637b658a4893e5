package unnamed;

// SKELETON
public class PieChart {
}
