package unnamed;

// SKELETON
public class SpanDefaults {
}
