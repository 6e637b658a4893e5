package unnamed;

/** A loader's callbacks, and whether data was already delivered to them. */
public final class CallbackResult {
    public boolean deliveredData;
}
