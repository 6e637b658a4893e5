package unnamed;

/** The four rulers of a rectangle: bottom a, left b, right c, top d. */
public interface RectRulers {
    Object a();

    Object b();

    Object c();

    Object d();
}
