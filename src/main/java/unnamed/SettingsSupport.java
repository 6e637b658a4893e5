package unnamed;

/** SKELETON */
public class SettingsSupport {
}
