package unnamed;

/** SKELETON */
public class SettingsQuery {
}
