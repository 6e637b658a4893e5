package unnamed;

// SKELETON
public class SettingsFragment {
}
