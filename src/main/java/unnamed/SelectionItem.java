package unnamed;

// SKELETON
public class SelectionItem {
}
