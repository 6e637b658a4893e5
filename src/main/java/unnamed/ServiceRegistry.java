package unnamed;

// SKELETON
public class ServiceRegistry {
}
