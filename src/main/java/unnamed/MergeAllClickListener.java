package unnamed;

// SKELETON
public class MergeAllClickListener {
}
