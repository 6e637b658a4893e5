package unnamed;

// SKELETON
public class ViewTextHelper {
}
