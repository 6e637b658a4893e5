package unnamed;

// SKELETON
public class ServiceConfig {
}
