package unnamed;

// SKELETON
public class NoItems {
}
