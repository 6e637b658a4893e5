package unnamed;

// SKELETON
public class ConstraintEntry {
}
