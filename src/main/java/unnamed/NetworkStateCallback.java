package unnamed;

// SKELETON
public class NetworkStateCallback {
}
