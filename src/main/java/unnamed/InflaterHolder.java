package unnamed;

import java.util.zip.Inflater;

/**
 * Holds the inflater that a decompressing stream reads through (b).
 */
public final class InflaterHolder {
    public final Object b;

    public InflaterHolder(Inflater inflater) {
        this.b = inflater;
    }
}
