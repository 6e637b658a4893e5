package unnamed;

// SKELETON
public class InsetsControllerLegacy {
}
