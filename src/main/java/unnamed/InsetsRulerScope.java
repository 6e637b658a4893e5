package unnamed;

import java.util.HashMap;

/**
 * The scope in which window-inset rulers are set: whether any were (a), the position (b) and size
 * (c) they were set for, the layout node (d), and the ruler values.
 */
public final class InsetsRulerScope {
    public boolean a;
    public long b = 9223372034707292159L;
    public long c;
    public final LayoutTreeNode d;
    public final HashMap values = new HashMap();

    public InsetsRulerScope(LayoutTreeNode node) {
        this.d = node;
    }

    public void b(Object ruler, int value) {
        values.put(ruler, value);
    }
}
