package unnamed;

// SKELETON
public class ServiceBinder {
}
