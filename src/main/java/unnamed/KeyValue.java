package unnamed;

// SKELETON
public class KeyValue {
}
