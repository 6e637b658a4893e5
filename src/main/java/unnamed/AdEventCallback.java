package unnamed;

/** Reports the events of the main screen's rewarded offers (kind 0). */
public final class AdEventCallback {
    public final int kind;

    public AdEventCallback(int kind) {
        this.kind = kind;
    }
}
