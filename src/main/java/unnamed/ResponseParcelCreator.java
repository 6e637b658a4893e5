package unnamed;

/** SKELETON */
public class ResponseParcelCreator {
}
