package unnamed;

// SKELETON
public class EmptyResult {
}
