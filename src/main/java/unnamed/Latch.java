package unnamed;

import java.util.ArrayList;

/**
 * A gate that continuations wait at while it is closed; opening it resumes them all. The two
 * lists are swapped on opening so neither is reallocated.
 */
public final class Latch {
    public final Object lock = new Object();
    public boolean _isOpen = true;
    public ArrayList awaiters = new ArrayList();
    public ArrayList spareList = new ArrayList();
}
