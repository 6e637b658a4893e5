package unnamed;

/** SKELETON */
public class LegacyConfigState {
}
