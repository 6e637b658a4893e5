package unnamed;

// SKELETON
public interface BillingSetupListener {
}
