package unnamed;

// SKELETON
public class GservicesObserver {
}
