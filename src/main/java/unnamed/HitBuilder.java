package unnamed;

// SKELETON
public class HitBuilder {
}
