package unnamed;

/** SKELETON */
public class ArgChecks {
}
