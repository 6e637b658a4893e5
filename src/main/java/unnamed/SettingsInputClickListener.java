package unnamed;

// SKELETON
public class SettingsInputClickListener {
}
