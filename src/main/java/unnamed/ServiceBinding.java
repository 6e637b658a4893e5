package unnamed;

// SKELETON
public class ServiceBinding {
}
