package unnamed;

/** SKELETON */
public class StreamWriter {
}
