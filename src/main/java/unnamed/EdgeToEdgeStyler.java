package unnamed;

// SKELETON
public class EdgeToEdgeStyler {
}
