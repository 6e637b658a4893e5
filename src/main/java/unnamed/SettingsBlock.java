package unnamed;

/** SKELETON */
public class SettingsBlock {
}
