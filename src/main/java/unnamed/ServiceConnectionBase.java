package unnamed;

// SKELETON
public class ServiceConnectionBase {
}
