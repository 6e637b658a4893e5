package unnamed;

// SKELETON
public class CardToggleListener {
}
