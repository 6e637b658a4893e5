package unnamed;

// SKELETON
public class FontErrorRunnable {
}
