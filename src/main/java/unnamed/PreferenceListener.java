package unnamed;

// SKELETON
public class PreferenceListener {
}
