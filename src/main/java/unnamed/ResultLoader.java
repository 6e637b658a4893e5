package unnamed;

/** SKELETON */
public class ResultLoader {
}
