package unnamed;

/** SKELETON */
public interface SettingsParser {
}
