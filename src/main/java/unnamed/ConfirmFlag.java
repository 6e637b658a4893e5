package unnamed;

/**
 * A flag shared by a confirm dialog's OK button and its dismiss listener: set once the user
 * confirmed.
 */
public final class ConfirmFlag {
    public boolean value;

    public ConfirmFlag(int initial) {
        this.value = initial != 0;
    }
}
