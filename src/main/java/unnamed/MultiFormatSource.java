package unnamed;

/** SKELETON */
public class MultiFormatSource {
}
