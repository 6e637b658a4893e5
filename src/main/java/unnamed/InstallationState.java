package unnamed;

// SKELETON
public class InstallationState {
}
