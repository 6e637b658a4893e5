package unnamed;

// SKELETON
public class FontResult {
}
