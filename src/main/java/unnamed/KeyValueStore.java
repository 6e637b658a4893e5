package unnamed;

// SKELETON
public class KeyValueStore {
}
