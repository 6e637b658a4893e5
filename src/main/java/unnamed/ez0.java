package unnamed;

// SKELETON
public class ez0 {
}
