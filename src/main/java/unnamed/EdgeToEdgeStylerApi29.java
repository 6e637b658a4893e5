package unnamed;

// SKELETON
public class EdgeToEdgeStylerApi29 {
}
