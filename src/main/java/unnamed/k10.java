package unnamed;

import java.util.zip.Inflater;

/**
 * Holds the inflater that a decompressing stream reads through (b).
 */
public final class k10 {
    public final Object b;

    public k10(Inflater inflater) {
        this.b = inflater;
    }
}
