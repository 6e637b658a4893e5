package unnamed;

// SKELETON
public class EdgeToEdgeStylerBase {
}
