package unnamed;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * A composition: its composer, the recomposer it belongs to (parent), its status under lock
 * (0 active, 1 waiting to be activated, 2 cancelled, 3 disposed), values queued for it, and the
 * state objects it read.
 */
public final class Composition {
    public final Object lock = new Object();
    public final ComposerState composer = new ComposerState();
    public final Parent parent;
    public int status;
    public final ArrayList pending = new ArrayList();
    public final HashSet reads = new HashSet();

    public Composition(Parent parent) {
        this.parent = parent;
    }

    public void enqueue(Object value) {
        synchronized (lock) {
            pending.add(value);
        }
    }

    /** Records a read of a state object. */
    public void t(Object state) {
        synchronized (lock) {
            reads.add(state);
        }
    }

    /** Composes content into a composition. */
    public interface Parent {
        void compose(Composition composition, ComposableLambda content);
    }
}
