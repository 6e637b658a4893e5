package unnamed;

/**
 * A direction to move focus in: 1 next, 2 previous, 3 left, 4 right, 5 up, 6 down, 7 enter,
 * 8 exit.
 */
public final class FocusDirection {
    public final int value;
    public final int code;

    public FocusDirection(int value) {
        this.value = value;
        this.code = value;
    }
}
