package unnamed;

/** A kind of window insets with the rulers c (its current insets) and d (its insets when shown). */
public class RulerInsetsKind implements InsetsKind {
    public final Object c;
    public final Object d;

    public RulerInsetsKind(Object rulers, Object maxRulers) {
        this.c = rulers;
        this.d = maxRulers;
        WindowInsetsRulers.b.add(this);
    }
}
