package unnamed;

// SKELETON
public class OwnerKey {
}
