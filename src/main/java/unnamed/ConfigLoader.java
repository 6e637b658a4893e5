package unnamed;

// SKELETON
public class ConfigLoader {
}
