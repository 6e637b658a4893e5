package unnamed;

import java.util.ArrayList;

/**
 * The registered back-press callbacks, oldest first.
 */
public class CallbackList extends ArrayList<Result> {
    public final int getSize() {
        return size();
    }
}
