package unnamed;

// SKELETON
public class TypefaceRunnable {
}
