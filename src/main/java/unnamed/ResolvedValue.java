package unnamed;

/** SKELETON */
public class ResolvedValue {
}
