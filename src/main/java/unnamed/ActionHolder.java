package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/** A list row binding: the list that maps a clicked view to its holder, and the action to call. */
public final class ActionHolder {
    public final RecyclerView viewFinder;
    public CallbackAdapter action;

    public ActionHolder(RecyclerView viewFinder, CallbackAdapter action) {
        this.viewFinder = viewFinder;
        this.action = action;
    }
}
