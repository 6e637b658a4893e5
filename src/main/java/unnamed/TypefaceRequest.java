package unnamed;

/**
 * A typeface request: font family a, weight b, style c, synthesis d and platform extra e.
 */
public final class TypefaceRequest {
    public final Object a;
    public final FontWeight b;
    public final int c;
    public final int d;
    public final Object e;

    public TypefaceRequest(Object family, FontWeight weight, int style, int synthesis, Object extra) {
        this.a = family;
        this.b = weight;
        this.c = style;
        this.d = synthesis;
        this.e = extra;
    }
}
