package unnamed;

/**
 * A settings base (obfuscated name) of seven values, set once.
 */
public abstract class co1 {
    public final Object a;
    public final Object b;
    public final int c;
    public final Object d;
    public final Object e;
    public final Object f;
    public final int g;

    protected co1(Object a, Object b, int c, Object d, Object e, Object f, int g) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
    }
}
