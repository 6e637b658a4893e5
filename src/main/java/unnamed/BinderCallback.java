package unnamed;

// SKELETON
public class BinderCallback {
}
