package unnamed;

// SKELETON
public class PieDataSet {
}
