package unnamed;

/** Told when a dialog built by ExpenseUtils.createDialog is shown. */
public interface DialogListener {
}
