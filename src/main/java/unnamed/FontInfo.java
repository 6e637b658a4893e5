package unnamed;

// SKELETON
public class FontInfo {
}
