package unnamed;

/** SKELETON */
public class DropReason {
}
