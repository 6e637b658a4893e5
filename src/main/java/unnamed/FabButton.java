package unnamed;

// SKELETON
public class FabButton {
}
