package unnamed;

/** SKELETON */
public class SettingsTransform {
}
