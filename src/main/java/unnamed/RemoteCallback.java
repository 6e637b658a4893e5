package unnamed;

// SKELETON
public interface RemoteCallback {
}
