/*
 * Routes clicks from the home screen's buttons to one of nine behaviours, chosen by an action code
 * fixed at construction. Most branches read state from the HomeFragment owner and from the static
 * ActivityMain toolbar and fabMenu, so these must be set up before a click arrives. Codes 0, 2, 3
 * and 4 open the add-records flow; 1, 5 and the default start other activities with a transition;
 * 6 and 7 show popup lists on the toolbar, and separate listener classes handle their item taps.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;

import androidx.appcompat.widget.Toolbar;

import java.util.ArrayList;

import mic.app.gastosdiarios.R;
import mic.app.gastosdiarios.activities.ActivityCardViews;
import mic.app.gastosdiarios.activities.ActivityLicenseRegister;
import mic.app.gastosdiarios.activities.ActivityMain;
import mic.app.gastosdiarios.activities.ActivityNews;

public final class MainMenuClickListener implements View.OnClickListener {
    /**
     * Only 0 to 7 have their own branches; every other value falls to the default, which opens the
     * card views screen.
     */
    public final int action;
    public final HomeFragment owner;

    public MainMenuClickListener(HomeFragment fragment, int action) {
        this.action = action;
        this.owner = fragment;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        HomeFragment owner = this.owner;
        // Codes 0, 2, 3 and 4 pass 3, 0, 1 and 2 to openAddRecords, each after closing the
        // floating menu.
        switch (action) {
            case 0: {
                ActivityMain.fabMenu.close(true);
                owner.openAddRecords(3);
                return;
            }
            case 1: {
                // The flag is stored and the news card hidden before the news
                // screen opens.
                PrefsUtils.putBoolean(owner.prefs, "news_version_3_698", true);
                owner.newsCard.setVisibility(View.GONE);
                // owner.listener is the Intent context and then sets the slide-in transition for
                // the new screen.
                owner.startActivity(new Intent(owner.listener, ActivityNews.class));
                owner.listener.overridePendingTransition(R.anim.left_in, R.anim.left_out);
                return;
            }
            case 2: {
                ActivityMain.fabMenu.close(true);
                owner.openAddRecords(0);
                return;
            }
            case 3: {
                ActivityMain.fabMenu.close(true);
                owner.openAddRecords(1);
                return;
            }
            case 4: {
                ActivityMain.fabMenu.close(true);
                owner.openAddRecords(2);
                return;
            }
            case 5: {
                owner.startActivity(new Intent(owner.listener, ActivityLicenseRegister.class));
                owner.listener.overridePendingTransition(R.anim.bottom_in, R.anim.fade_out);
                return;
            }
            case 6: {
                Toolbar toolbar = ActivityMain.toolbar;
                ArrayList list = owner.accountHelper.getAccountsWithSelection(owner.dbHelper);
                // When the saved account_selection is 3 (default 1) and the list is not empty,
                // only the entry named like the localized all-accounts string stays selected.
                if (owner.prefs.getInt("account_selection", 1) == 3 && !list.isEmpty()) {
                    for (int i = 0; i < list.size(); i++) {
                        AccountItem account = (AccountItem) list.get(i);
                        account.selected = account.name.equals(owner.context.getString(R.string.account_all));
                    }
                }
                PopupWindow window = owner.dialogBuilder.createPopupWindow(toolbar);
                ListView listView = new ListView(owner.context);
                listView.setAdapter(new AccountListAdapter(owner.context, owner.accountHelper.isTablet(), list, 0));
                // ActionItemClickListener with code 8 gets the same list and window, so item
                // clicks see the selections set above.
                listView.setOnItemClickListener(new ActionItemClickListener(8, owner, window, list));
                owner.dialogBuilder.getClass();
                DialogHelper.showPopupWindow(window, toolbar, listView);
                return;
            }
            case 7: {
                View anchor = ActivityMain.toolbar;
                InterstitialHelper floatingMenu = ActivityMain.fabMenu;
                // Unlike the add-records branches, this branch closes the menu only while animated
                // is set.
                if (floatingMenu.animated) {
                    floatingMenu.close(true);
                }
                String[] stringArray = owner.context.getResources().getStringArray(R.array.reports_02);
                ArrayList<ChoiceItem> list = new ArrayList<>();
                // Keeps entry 0 and entries from index 3 on: a six-entry array gives resource
                // entries 0, 3, 4 and 5 at list positions 0 to 3.
                for (int i = 0; i < stringArray.length; ++i) {
                    if (i == 0) {
                        list.add(new ChoiceItem(stringArray[i], 0));
                    }
                    if (i >= 3) {
                        list.add(new ChoiceItem(stringArray[i], 0));
                    }
                }
                // views_period indexes the filtered list, not the resource array, and must be
                // below its size. In the six-entry case the default 3 checks resource entry 5.
                list.get(owner.prefs.getInt("views_period", 3)).checked = true;
                PopupWindow window = new DialogHelper(owner.context).createPopupWindow(anchor);
                ListView listView = new ListView(owner.context);
                listView.setAdapter(new ChoiceAdapter(owner.context, owner.accountHelper.getSettings(), list, false));
                listView.setOnItemClickListener(new ItemClickHandler2(5, owner, window));
                window.setContentView(listView);
                View contentView = window.getContentView();
                // The x offset right-aligns the popup with the toolbar: anchor width minus the
                // content's measured width.
                window.showAsDropDown(anchor, anchor.getWidth() - contentView.getMeasuredWidth(), 0);
                return;
            }
            default: {
                // Builds the Intent with owner.context rather than owner.listener.
                owner.startActivity(new Intent(owner.context, ActivityCardViews.class));
                owner.listener.overridePendingTransition(R.anim.left_in, R.anim.left_out);
            }
        }
    }
}
