package unnamed;

/** Lets an action run at most once: the first caller sets done. */
public class OnceGuard {
    public boolean done;
}
