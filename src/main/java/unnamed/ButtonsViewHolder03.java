package unnamed;

// SKELETON
public class ButtonsViewHolder03 {
}
