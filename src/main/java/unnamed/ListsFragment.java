package unnamed;

// SKELETON
public class ListsFragment {
}
