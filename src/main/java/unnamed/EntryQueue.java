package unnamed;

// SKELETON
public class EntryQueue {
}
