package unnamed;

/** SKELETON */
public class Flags {
}
