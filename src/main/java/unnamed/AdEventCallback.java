package unnamed;

// SKELETON
public class AdEventCallback {
}
