package unnamed;

// SKELETON
public class FabItemButton {
}
