package unnamed;

// SKELETON
public class SinkEntry {
}
