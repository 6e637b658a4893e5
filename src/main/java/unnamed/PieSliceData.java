package unnamed;

// SKELETON
public class PieSliceData {
}
