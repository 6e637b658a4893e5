package unnamed;

/** SKELETON */
public class Diagnostics {
}
