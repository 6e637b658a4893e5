package unnamed;

// SKELETON
public class BalanceRemainingsViewHolder {
}
