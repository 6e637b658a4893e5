package unnamed;

// SKELETON
public class InterstitialHelper {
}
