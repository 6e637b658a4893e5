package unnamed;

/**
 * Why transport events were dropped; code is the value stored and reported.
 */
public enum DropReason {
    MESSAGE_TOO_OLD(1);

    public final int code;

    DropReason(int code) {
        this.code = code;
    }
}
