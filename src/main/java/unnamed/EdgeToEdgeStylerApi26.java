package unnamed;

// SKELETON
public class EdgeToEdgeStylerApi26 {
}
