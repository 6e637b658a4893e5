package unnamed;

/**
 * The stroke draw style, with its line width j.
 */
public final class jz3 extends xi2 {
    public final float j;

    public jz3(float width) {
        this.j = width;
    }
}
