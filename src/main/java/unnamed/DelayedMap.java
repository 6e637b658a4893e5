package unnamed;

// SKELETON
public class DelayedMap {
}
