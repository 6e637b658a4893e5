package unnamed;

/** SKELETON */
public class QosTier {
}
