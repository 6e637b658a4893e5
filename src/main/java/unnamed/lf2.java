package unnamed;

import java.util.HashMap;

/**
 * The scope in which window-inset rulers are set: whether any were (a), the position (b) and size
 * (c) they were set for, the layout node (d), and the ruler values.
 */
public final class lf2 {
    public boolean a;
    public long b = 9223372034707292159L;
    public long c;
    public final nf2 d;
    public final HashMap values = new HashMap();

    public lf2(nf2 node) {
        this.d = node;
    }

    public void b(Object ruler, int value) {
        values.put(ruler, value);
    }
}
