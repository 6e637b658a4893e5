package unnamed;

// SKELETON
public class EmptyViewHolder {
}
