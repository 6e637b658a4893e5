package unnamed;

/** SKELETON */
public class DeliveryCallback {
}
