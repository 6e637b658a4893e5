package unnamed;

// SKELETON
public class InterstitialState {
}
