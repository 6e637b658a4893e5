package unnamed;

// SKELETON
public class ViewCallback {
}
