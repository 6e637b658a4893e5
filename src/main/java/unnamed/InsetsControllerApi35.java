package unnamed;

// SKELETON
public class InsetsControllerApi35 {
}
