package unnamed;

/** SKELETON */
public class DefaultSettingsTransform {
}
