package unnamed;

// SKELETON
public class BarStyle {
}
