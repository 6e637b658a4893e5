package unnamed;

// SKELETON
public class SnapshotListener {
}
