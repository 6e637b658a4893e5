package unnamed;

/**
 * Once the income page is laid out, shows the keyboard for the amount when that page is the one
 * shown. Kind 1 is the only kind.
 */
public final class FragmentRunnable implements Runnable {
    public final AddRecordsFragment2 fragment;

    public FragmentRunnable(AddRecordsFragment2 fragment, int kind) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        if (fragment.isAdded() && fragment.preferences.getInt("pager_index", 1) == 0) {
            fragment.showKeyboard();
        }
    }
}
