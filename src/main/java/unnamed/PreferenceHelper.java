package unnamed;

// SKELETON
public class PreferenceHelper {
}
