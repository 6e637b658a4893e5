package unnamed;

/** SKELETON */
public class Tracker {
}
