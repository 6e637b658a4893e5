package unnamed;

// SKELETON
public class PreferenceFlags {
}
