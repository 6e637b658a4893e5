package unnamed;

// SKELETON
public class bb3 {
}
