package unnamed;

/**
 * A loader (obfuscated name) over its adapter.
 */
public abstract class vh5 {
    public final xh5 adapter;

    protected vh5(xh5 adapter) {
        this.adapter = adapter;
    }
}
