package unnamed;

// SKELETON
public class ChartEasing {
}
