package unnamed;

// SKELETON
public class AccountsDialogClickListener {
}
