package unnamed;

// SKELETON
public class MergeTargetClickListener {
}
