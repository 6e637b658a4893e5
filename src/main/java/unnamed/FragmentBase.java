package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

/**
 * A fragment under its shortened name: B is onAttach, D onCreateView, O onViewCreated, K
 * onResume, E onDestroy; F is the view, a the lifecycle state (7 resumed) and D the flag the
 * hooks set. It sits on DialogFragment so that BaseDialogFragment can show itself as a dialog; added to a
 * container it is a plain fragment.
 */
public class FragmentBase extends DialogFragment {
    public boolean D;
    public View F;
    public int a = -1;

    public void B(Context context) {
        super.onAttach(context);
    }

    public View D(LayoutInflater inflater, ViewGroup container) {
        return super.onCreateView(inflater, container, null);
    }

    public void O(View view) {
        this.F = view;
    }

    public void K() {
        this.D = true;
    }

    public void E() {
        this.D = true;
    }

    public final FragmentManager q() {
        return getParentFragmentManager();
    }

    @Override
    public final void onAttach(Context context) {
        B(context);
        this.a = 0;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return D(inflater, container);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.F = view;
        O(view);
    }

    @Override
    public void onStart() {
        super.onStart();
        this.a = 5;
    }

    @Override
    public final void onResume() {
        super.onResume();
        this.a = 7;
        K();
    }

    @Override
    public final void onPause() {
        super.onPause();
        this.a = 5;
    }

    @Override
    public final void onStop() {
        super.onStop();
        this.a = 4;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        this.F = null;
        this.a = 1;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        this.a = 0;
        E();
    }
}
