package unnamed;

// SKELETON
public class ContentCaptureTracker {
}
