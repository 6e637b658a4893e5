package unnamed;

/** SKELETON */
public class DurationUnit {
}
