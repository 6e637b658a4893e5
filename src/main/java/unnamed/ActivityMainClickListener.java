package unnamed;

// SKELETON
public class ActivityMainClickListener {
}
