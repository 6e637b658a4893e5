package unnamed;

/** SKELETON */
public class UnregisterCall {
}
