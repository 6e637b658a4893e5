package unnamed;

/**
 * One adapter update: its type (1 add, 2 remove, 4 change, 8 move) and the range it covers.
 */
public final class UpdateEvent {
    public final int type;
    public final int start;
    public final int count;

    public UpdateEvent(int type, int start, int count) {
        this.type = type;
        this.start = start;
        this.count = count;
    }
}
