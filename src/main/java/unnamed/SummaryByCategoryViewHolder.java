package unnamed;

// SKELETON
public class SummaryByCategoryViewHolder {
}
