package unnamed;

// SKELETON
public class SubActionItem {
}
