package unnamed;

// SKELETON
public class ListDetailClickListener {
}
