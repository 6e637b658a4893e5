package unnamed;

/** A node that hands its value a to the focus target it is asked about. */
public class sb1 {
    public Object a;
}
