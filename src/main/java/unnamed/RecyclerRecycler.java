package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.WeakHashMap;

/**
 * View holders set aside for a RecyclerView, one cache per list; recycling one moves it to the
 * list's recycled view pool.
 */
public final class RecyclerRecycler {
    private static final WeakHashMap<RecyclerView, RecyclerRecycler> caches = new WeakHashMap<>();

    // Held weakly, as the map's key is: a strong reference here would keep the list alive.
    public final WeakReference<RecyclerView> recyclerView;
    public final ArrayList<BaseViewHolder> cachedViews = new ArrayList<>();

    private RecyclerRecycler(RecyclerView recyclerView) {
        this.recyclerView = new WeakReference<>(recyclerView);
    }

    public static synchronized RecyclerRecycler of(RecyclerView recyclerView) {
        RecyclerRecycler cache = caches.get(recyclerView);
        if (cache == null) {
            cache = new RecyclerRecycler(recyclerView);
            caches.put(recyclerView, cache);
        }
        return cache;
    }

    public void recycleCachedViewAt(int index) {
        BaseViewHolder holder = cachedViews.remove(index);
        recyclerView.get().getRecycledViewPool().putRecycledView(holder);
    }
}
