package unnamed;

/** A kind of window insets with the rulers c (its current insets) and d (its insets when shown). */
public class pl4 implements ol4 {
    public final Object c;
    public final Object d;

    public pl4(Object rulers, Object maxRulers) {
        this.c = rulers;
        this.d = maxRulers;
        ql4.b.add(this);
    }
}
