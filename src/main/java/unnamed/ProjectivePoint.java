package unnamed;

// SKELETON
public class ProjectivePoint {
}
