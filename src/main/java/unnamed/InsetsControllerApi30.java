package unnamed;

// SKELETON
public class InsetsControllerApi30 {
}
