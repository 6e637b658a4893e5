package unnamed;

// SKELETON
public class ScrimColors {
}
