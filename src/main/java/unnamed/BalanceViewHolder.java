package unnamed;

// SKELETON
public class BalanceViewHolder {
}
