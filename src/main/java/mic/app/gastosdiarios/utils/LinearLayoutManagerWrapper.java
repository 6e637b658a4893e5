package mic.app.gastosdiarios.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;

import unnamed.bb3;
import unnamed.wa3;

/**
 * Layout manager that logs an IndexOutOfBoundsException thrown from h0 instead of letting it
 * propagate; the pass stops wherever the superclass threw.
 */
public class LinearLayoutManagerWrapper extends LinearLayoutManager {

    public LinearLayoutManagerWrapper(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public LinearLayoutManagerWrapper() {
    }

    @Override
    public boolean H0() {
        return false;
    }

    // Layout errors caused by an IndexOutOfBoundsException are logged instead of crashing
    @Override
    public void h0(wa3 recycler, bb3 state) {
        try {
            super.h0(recycler, state);
        }
        catch (IndexOutOfBoundsException e) {
            Log.e("LAYOUT_MANAGER_WRAPPER", "LinearLayoutManagerWrapper -> onLayoutChildren()");
        }
    }

}
