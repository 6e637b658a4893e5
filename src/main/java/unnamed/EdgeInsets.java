package unnamed;

// SKELETON
public class EdgeInsets {
}
