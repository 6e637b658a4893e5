package unnamed;

// SKELETON
public class BinderHelper {
}
