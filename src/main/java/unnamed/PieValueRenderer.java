package unnamed;

// SKELETON
public class PieValueRenderer {
}
