package unnamed;

// SKELETON
public interface InstanceProvider {
}
