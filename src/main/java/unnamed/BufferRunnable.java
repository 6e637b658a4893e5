package unnamed;

/** SKELETON */
public class BufferRunnable {
}
