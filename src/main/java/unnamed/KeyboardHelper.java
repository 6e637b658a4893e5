package unnamed;

// SKELETON
public class KeyboardHelper {
}
