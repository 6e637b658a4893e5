package unnamed;

// SKELETON
public class EntrySubclass {
}
