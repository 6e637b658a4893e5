package unnamed;

// SKELETON
public class FlowRecentDaysViewHolder {
}
