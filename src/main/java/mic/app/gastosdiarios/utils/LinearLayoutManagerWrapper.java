package mic.app.gastosdiarios.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Layout manager that logs an IndexOutOfBoundsException thrown from onLayoutChildren instead of letting it
 * propagate; the pass stops wherever the superclass threw.
 */
public class LinearLayoutManagerWrapper extends LinearLayoutManager {

    public LinearLayoutManagerWrapper(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public LinearLayoutManagerWrapper(Context context) {
        super(context);
    }

    @Override
    public boolean supportsPredictiveItemAnimations() {
        return false;
    }

    // Layout errors caused by an IndexOutOfBoundsException are logged instead of crashing
    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            super.onLayoutChildren(recycler, state);
        }
        catch (IndexOutOfBoundsException e) {
            Log.e("LAYOUT_MANAGER_WRAPPER", "LinearLayoutManagerWrapper -> onLayoutChildren()");
        }
    }

}
