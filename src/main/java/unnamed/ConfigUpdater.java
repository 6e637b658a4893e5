package unnamed;

// SKELETON
public class ConfigUpdater {
}
