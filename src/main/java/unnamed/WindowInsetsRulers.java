package unnamed;

import android.graphics.Rect;

import java.util.ArrayList;

/** The window insets kinds (b) and how their values set the rulers of a layout. */
public final class WindowInsetsRulers {
    public static ap2 a;
    public static final ArrayList<InsetsKind> b = new ArrayList<>();

    private WindowInsetsRulers() {
    }

    /** Sets the four rulers (a {@link RectRulers}) from the insets (a Rect) in a layout of the given size. */
    public static void a(InsetsRulerScope scope, Object rulers, Object insets, int width, int height) {
        if (!(rulers instanceof RectRulers) || !(insets instanceof Rect)) {
            return;
        }
        RectRulers r = (RectRulers) rulers;
        Rect inset = (Rect) insets;
        scope.b(r.b(), inset.left);
        scope.b(r.d(), inset.top);
        scope.b(r.c(), width - inset.right);
        scope.b(r.a(), height - inset.bottom);
    }
}
