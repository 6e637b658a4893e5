package unnamed;

/** SKELETON */
public class BillingResults {
}
