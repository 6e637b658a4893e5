package unnamed;

// SKELETON
public class AccountsClickListener {
}
