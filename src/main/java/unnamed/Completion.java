package unnamed;

// SKELETON
public class Completion {
}
