package unnamed;

// SKELETON
public class CategoriesFragment {
}
