package unnamed;

/** SKELETON */
public class ResponseEntry {
}
