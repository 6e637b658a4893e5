package unnamed;

/** SKELETON */
public class Encoding {
}
