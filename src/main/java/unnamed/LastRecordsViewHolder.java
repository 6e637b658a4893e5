package unnamed;

// SKELETON
public class LastRecordsViewHolder {
}
