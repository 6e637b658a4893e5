package unnamed;

// SKELETON
public class FontLoader {
}
