package unnamed;

// SKELETON
public class LogConfig {
}
