package unnamed;

// SKELETON
public class CategorySummaryViewHolder {
}
