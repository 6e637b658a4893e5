package unnamed;

/**
 * What a border keeps between draws: the image (a) and canvas (b) of its mask, the draw scope
 * used to draw into it (c) and a reusable path (d).
 */
public final class k00 {
    public rg a;
    public qe b;
    public r40 c;
    public ah d;
}
