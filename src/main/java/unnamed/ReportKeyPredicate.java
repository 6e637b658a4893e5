package unnamed;

/** SKELETON */
public class ReportKeyPredicate {
}
