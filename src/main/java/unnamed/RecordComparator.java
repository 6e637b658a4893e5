package unnamed;

// SKELETON
public class RecordComparator {
}
