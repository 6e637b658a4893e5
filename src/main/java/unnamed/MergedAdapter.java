package unnamed;

// SKELETON
public class MergedAdapter {
}
