package unnamed;

/** SKELETON */
public class CompositeMessageInfo {
}
