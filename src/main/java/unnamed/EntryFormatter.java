package unnamed;

/** SKELETON */
public class EntryFormatter {
}
