package unnamed;

/** SKELETON */
public class SettingsStore {
}
