package unnamed;

/** SKELETON */
public class BillingService {
}
