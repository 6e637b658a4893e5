package unnamed;

/** SKELETON */
public class BillingServiceProxy {
}
