package unnamed;

// SKELETON
public class ListViewHolder {
}
