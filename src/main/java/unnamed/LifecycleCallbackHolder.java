package unnamed;

/** A registered fragment lifecycle callback. */
public final class LifecycleCallbackHolder {
    public final ApiSettings callback;

    public LifecycleCallbackHolder(ApiSettings callback) {
        this.callback = callback;
    }
}
