package unnamed;

// SKELETON
public class ServiceConnectionImpl {
}
