package unnamed;

// SKELETON
public class InterstitialController {
}
