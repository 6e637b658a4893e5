package unnamed;

// SKELETON
public class InsetsControllerApi26 {
}
