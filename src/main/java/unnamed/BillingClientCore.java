package unnamed;

/** SKELETON */
public class BillingClientCore {
}
