package unnamed;

// SKELETON
public class MovementGroup {
}
