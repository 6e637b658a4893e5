package unnamed;

// SKELETON
public class SpanItem {
}
