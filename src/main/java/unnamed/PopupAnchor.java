package unnamed;

// SKELETON
public class PopupAnchor {
}
