package unnamed;

/** SKELETON */
public class BufferTask {
}
