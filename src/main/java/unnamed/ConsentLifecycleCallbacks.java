package unnamed;

// SKELETON
public class ConsentLifecycleCallbacks {
}
