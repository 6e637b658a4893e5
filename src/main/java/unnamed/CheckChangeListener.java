package unnamed;

// SKELETON
public class CheckChangeListener {
}
