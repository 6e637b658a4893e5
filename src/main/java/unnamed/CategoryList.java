package unnamed;

// SKELETON
public class CategoryList {
}
