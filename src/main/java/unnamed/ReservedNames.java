package unnamed;

/** SKELETON */
public class ReservedNames {
}
