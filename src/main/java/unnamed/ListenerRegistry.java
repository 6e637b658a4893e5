package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Listeners told of each state snapshot; the list is changed and copied under lock. */
public class ListenerRegistry {
    public final Object lock = new Object();
    public final List listeners = new ArrayList();
}
