package unnamed;

// SKELETON
public class RecentDaysViewHolder {
}
