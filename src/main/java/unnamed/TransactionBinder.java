package unnamed;

/** SKELETON */
public class TransactionBinder {
}
