package unnamed;

/** The parameters of a draw pass: density a, layout direction b, canvas c and size d (packed floats). */
public final class q40 {
    public dt0 a;
    public y72 b;
    public o40 c;
    public long d;
}
