package unnamed;

import android.app.Dialog;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;

import java.util.List;

/** Puts the picked list item into a text field (1 contact form, 2 settings mail) and closes the list. */
public final class ListPickClickListener implements AdapterView.OnItemClickListener {
    public final Object owner;
    public final List items;
    public final EditText target;
    public final Dialog dialog;
    public final int kind;

    public ListPickClickListener(Object owner, List items, EditText target, Dialog dialog, int kind) {
        this.owner = owner;
        this.items = items;
        this.target = target;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        target.setText(String.valueOf(items.get(position)));
        target.setSelection(target.getText().length());
        dialog.dismiss();
    }
}
