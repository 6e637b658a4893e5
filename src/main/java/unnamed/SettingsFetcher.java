package unnamed;

/** SKELETON */
public class SettingsFetcher {
}
