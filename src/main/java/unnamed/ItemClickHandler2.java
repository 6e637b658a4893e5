package unnamed;

import android.view.View;
import android.widget.AdapterView;

/**
 * The list clicks PopupItemClickListener handles, under the name some screens use for it: 0 opens
 * a tapped attachment, 5 a Home period.
 */
public final class ItemClickHandler2 implements AdapterView.OnItemClickListener {
    public final PopupItemClickListener listener;

    public ItemClickHandler2(int kind, Object target, Object extra) {
        this.listener = new PopupItemClickListener(kind, target, extra);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        listener.onItemClick(parent, view, position, id);
    }
}
