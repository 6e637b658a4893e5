package unnamed;

/** The owner a view model is kept for. */
public final class OwnerKey {
    public final String key;

    public OwnerKey(String key) {
        this.key = key;
    }
}
