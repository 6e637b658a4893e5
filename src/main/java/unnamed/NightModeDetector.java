package unnamed;

// SKELETON
public class NightModeDetector {
}
