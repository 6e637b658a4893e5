package unnamed;

// SKELETON
public class IntSparseSet {
}
