package unnamed;

/** A node that holds the measurable of the layout it wraps. */
public interface SeekerHost {
    ForwardingSeeker getSeeker();
}
