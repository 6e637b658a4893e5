package unnamed;

/** SKELETON */
public interface ScrollController {
}
