/*
 * Holds a set-up action until its lifecycle owner first reaches the started state, then posts it
 * once to the main thread. Separately, attach searches a view tree for its first RecyclerView and
 * lets the user drag its rows up or down. For a CardsAdapter, each move reorders its items and
 * rewrites the stored position of every card in table_cardviews.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Runs a screen's card set-up once the screen is started, and lets the user drag the cards of
 * a list up and down to reorder them.
 */
public final class CardViewsTouchHelper implements DefaultLifecycleObserver {
    public final Context context;
    public final Runnable onStarted;

    public CardViewsTouchHelper(Context context, LifecycleOwner owner, Runnable onStarted) {
        this.context = context;
        this.onStarted = onStarted;
        // Registering here means the caller only has to construct the helper; onStart does the
        // rest.
        owner.getLifecycle().addObserver(this);
    }

    @Override
    public void onStart(@NonNull LifecycleOwner owner) {
        // Removing itself first makes onStarted run only once, even if the owner is started again
        // later.
        owner.getLifecycle().removeObserver(this);
        // Posting rather than running inline lets the current lifecycle dispatch finish before
        // onStarted runs.
        new Handler(Looper.getMainLooper()).post(onStarted);
    }

    /** Attaches drag-to-reorder to the first card list found in view. */
    public static void attach(View view) {
        RecyclerView list = findList(view);
        if (list == null) {
            return;
        }
        // Drag directions are up and down; swipe directions are 0, so swiping is disabled and
        // onSwiped does nothing.
        new ItemTouchHelper(new ItemTouchHelper.SimpleCallback(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0) {
            @Override
            public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder from, @NonNull RecyclerView.ViewHolder to) {
                RecyclerView.Adapter adapter = recyclerView.getAdapter();
                int fromPosition = from.getAdapterPosition();
                int toPosition = to.getAdapterPosition();
                if (adapter instanceof CardsAdapter) {
                    CardsAdapter cards = (CardsAdapter) adapter;
                    // Remove then add shifts the rows in between by one: moving index 0 to 2 in
                    // [A, B, C] gives [B, C, A].
                    cards.items.add(toPosition, cards.items.remove(fromPosition));
                    // The new order is stored in table_cardviews.number, which Home reads its cards by
                    ContentValues number = new ContentValues();
                    // onMove fires for each step of a drag, and every card's row is rewritten with
                    // its current index each time.
                    for (int i = 0; i < cards.items.size(); i++) {
                        number.put("number", i);
                        cards.database.getWritableDatabase().update("table_cardviews", number, "id_card=?",
                                new String[]{String.valueOf(((CardTitleRes) cards.items.get(i)).cardType)});
                    }
                }
                // Runs for any adapter; only a CardsAdapter has its items and stored order
                // changed.
                adapter.notifyItemMoved(fromPosition, toPosition);
                return true;
            }

            @Override
            public void onSwiped(@NonNull RecyclerView.ViewHolder holder, int direction) {
            }
        }).attachToRecyclerView(list);
    }

    /**
     * Depth-first search: the view itself, then each child in order, returning the first
     * RecyclerView found or null.
     */
    private static RecyclerView findList(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                RecyclerView found = findList(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
