package unnamed;

// SKELETON
public class LifecycleCallbackHolder {
}
