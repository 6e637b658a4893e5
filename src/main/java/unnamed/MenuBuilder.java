package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import java.util.ArrayList;

/**
 * A submenu: its header (a custom view, or icon and title) and the app's presenters that show it;
 * they are updated whenever its items change.
 */
public class MenuBuilder extends MenuItemHolder {
    public final Context context;
    public View headerView;
    public Drawable icon;
    public CharSequence title;
    public final ArrayList<MenuPresenter> presenters = new ArrayList<>();

    public MenuBuilder(Context context) {
        super(context);
        this.context = context;
    }

    public void addMenuPresenter(MenuPresenter presenter, Context context) {
        presenters.add(presenter);
        presenter.initForMenu(context, this);
    }

    @Override
    public void onItemsChanged(boolean structureChanged) {
        super.onItemsChanged(structureChanged);
        if (presenters != null) {
            for (MenuPresenter presenter : presenters) {
                presenter.updateMenuView();
            }
        }
    }
}
