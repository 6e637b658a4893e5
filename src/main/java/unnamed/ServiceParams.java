package unnamed;

// SKELETON
public class ServiceParams {
}
