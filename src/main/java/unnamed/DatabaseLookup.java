package unnamed;

// SKELETON
public class DatabaseLookup {
}
