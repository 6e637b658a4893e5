package unnamed;

// SKELETON
public class SystemTimeSource {
}
