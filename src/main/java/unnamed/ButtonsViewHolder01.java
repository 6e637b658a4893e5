package unnamed;

// SKELETON
public class ButtonsViewHolder01 {
}
