package unnamed;

// SKELETON
public class PieData {
}
