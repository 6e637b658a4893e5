package unnamed;

/**
 * Marks the objects that host fragments. UNSET stands for a loader result not delivered yet.
 */
public interface FragmentHost {
    Object UNSET = new Object();
}
