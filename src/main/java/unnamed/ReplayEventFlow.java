package unnamed;

/** SKELETON */
public class ReplayEventFlow {
}
