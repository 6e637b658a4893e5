package unnamed;

// SKELETON
public class TextHelper {
}
