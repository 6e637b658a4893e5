package unnamed;

/** Told of each value. */
public interface ValueCallback {
    void onValue(Object value);
}
