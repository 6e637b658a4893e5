package unnamed;

// SKELETON
public class ConfirmCategoryClickListener {
}
