package unnamed;

// SKELETON
public class kn0 {
}
