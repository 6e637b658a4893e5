package unnamed;

import android.graphics.Rect;

import java.util.ArrayList;

/** The window insets kinds (b) and how their values set the rulers of a layout. */
public final class ql4 {
    public static ap2 a;
    public static final ArrayList<ol4> b = new ArrayList<>();

    private ql4() {
    }

    /** Sets the four rulers (a {@link qx1}) from the insets (a Rect) in a layout of the given size. */
    public static void a(lf2 scope, Object rulers, Object insets, int width, int height) {
        if (!(rulers instanceof qx1) || !(insets instanceof Rect)) {
            return;
        }
        qx1 r = (qx1) rulers;
        Rect inset = (Rect) insets;
        scope.b(r.b(), inset.left);
        scope.b(r.d(), inset.top);
        scope.b(r.c(), width - inset.right);
        scope.b(r.a(), height - inset.bottom);
    }
}
