package unnamed;

// SKELETON
public class ButtonsViewHolder02 {
}
