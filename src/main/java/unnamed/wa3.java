package unnamed;

// SKELETON
public class wa3 {
}
