package unnamed;

import android.content.Context;
import android.widget.ListView;

import mic.app.gastosdiarios.R;

/**
 * The list inside a drop-down popup. With hijackFocus it draws as focused while the popup is up;
 * its selection can be hidden while the user is touching.
 */
public class ListPopup extends ListView {
    public final boolean hijackFocus;
    public boolean listSelectionHidden;

    public ListPopup(Context context, boolean hijackFocus) {
        super(context, null, R.attr.dropDownListViewStyle);
        this.hijackFocus = hijackFocus;
        setCacheColorHint(0);
    }

    public void setListSelectionHidden(boolean hidden) {
        listSelectionHidden = hidden;
    }

    @Override
    public boolean isInTouchMode() {
        return (hijackFocus && listSelectionHidden) || super.isInTouchMode();
    }

    @Override
    public boolean hasFocus() {
        return hijackFocus || super.hasFocus();
    }

    @Override
    public boolean isFocused() {
        return hijackFocus || super.isFocused();
    }

    @Override
    public boolean hasWindowFocus() {
        return hijackFocus || super.hasWindowFocus();
    }
}
