package unnamed;

// SKELETON
public class InsetsSnapshot {
}
