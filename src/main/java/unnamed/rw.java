package unnamed;

/** A node that hands its value p to receivers. */
public class rw {
    public Object p;
}
