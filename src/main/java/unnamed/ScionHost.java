package unnamed;

/** SKELETON */
public class ScionHost {
}
