package unnamed;

/** SKELETON */
public class FlagValue {
}
