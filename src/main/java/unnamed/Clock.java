package unnamed;

/** SKELETON */
public class Clock {
}
