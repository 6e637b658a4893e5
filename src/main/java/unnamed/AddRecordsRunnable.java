package unnamed;

/**
 * Delayed steps of the expense page. 0: the category balloon of the guided tour. 2: once the page
 * is laid out, the keyboard for the amount when the expense page is the one shown.
 */
public final class AddRecordsRunnable implements Runnable {
    public final AddRecordsFragment fragment;
    public final int kind;

    public AddRecordsRunnable(AddRecordsFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (!fragment.isAdded()) {
            return;
        }
        if (kind == 0) {
            fragment.showCategoryTour();
        } else if (fragment.preferences.getInt("pager_index", 1) == 1) {
            fragment.showKeyboard();
        }
    }
}
