package unnamed;

import androidx.recyclerview.widget.ConcatAdapter;

/** Shows several adapters one after the other in one list. */
public final class MergedAdapter extends ConcatAdapter {
    public MergedAdapter(AdapterBase[] adapters) {
        super(adapters);
    }
}
