package unnamed;

// SKELETON
public class SettingsItem {
}
