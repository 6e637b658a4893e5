package unnamed;

// SKELETON
public class SelectorError {
}
