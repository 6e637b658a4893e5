package unnamed;

// SKELETON
public class ConfigHelper {
}
