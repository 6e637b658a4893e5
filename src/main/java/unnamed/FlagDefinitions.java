package unnamed;

/** SKELETON */
public class FlagDefinitions {
}
