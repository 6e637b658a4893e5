package unnamed;

/** SKELETON */
public class AangUri {
}
