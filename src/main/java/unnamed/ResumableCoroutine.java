package unnamed;

/** SKELETON */
public class ResumableCoroutine {
}
