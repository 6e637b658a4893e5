/*
 * Reacts to edits in a text field on behalf of a fragment chosen by kind: 0 targets an
 * AddRecordsFragment, and any other value targets a MovementListFragment. The target is cast
 * inside each callback, so the kind and the fragment type must match when the watcher is
 * constructed.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

public final class TextInputWatcher implements TextWatcher {
    public final int kind;
    public final BaseFragment target;

    public TextInputWatcher(int n, BaseFragment baseFragment) {
        super();
        this.kind = n;
        this.target = baseFragment;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        switch (this.kind) {
            // onTextChanged runs before afterTextChanged and has already stored the new search
            // text, so the refresh uses the current query.
            default: {
                ((MovementListFragment)this.target).refreshList(false);
                break;
            }
            case 0: {
                final String string = editable.toString();
                // Empty text and a lone zero do not count as input. The category tour shows only
                // after a real value, such as 12, is entered.
                if (!string.isEmpty() && !string.equals("0")) {
                    ((AddRecordsFragment)this.target).showCategoryTour();
                    break;
                }
                break;
            }
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int n, int n2, int n3) {
        switch (this.kind) {
        }
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int n, int n2, int n3) {
        switch (this.kind) {
            default: {
                ((MovementListFragment)this.target).searchText = charSequence.toString();
            }
            case 0: {}
        }
    }
}
