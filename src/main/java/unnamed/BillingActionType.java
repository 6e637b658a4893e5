package unnamed;

/** SKELETON */
public class BillingActionType {
}
