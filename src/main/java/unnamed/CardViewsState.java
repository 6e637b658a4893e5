package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.HashMap;
import mic.app.gastosdiarios.R;

/**
 * Finds the drawable of an account or category icon by its stored name, remembering what it
 * found until refresh, and lists the icon packs of the store.
 */
public final class CardViewsState {
    /** The icon packs of the store; the first is the transports pack. */
    public static final PackIcon[] packIcons = {
            new PackIcon("transports", 48, 48), new PackIcon("food", 48, 48),
            new PackIcon("home", 48, 48), new PackIcon("health", 48, 48),
            new PackIcon("education", 48, 48), new PackIcon("entertainment", 48, 48),
            new PackIcon("shopping", 48, 48), new PackIcon("travel", 48, 48),
            new PackIcon("pets", 48, 48), new PackIcon("sports", 48, 48),
            new PackIcon("technology", 48, 48), new PackIcon("finance", 48, 48),
            new PackIcon("family", 48, 48), new PackIcon("services", 48, 48)};

    public static final int DEFAULT_CATEGORY_ICON = R.drawable.icon_choose;
    public static final int DEFAULT_ACCOUNT_ICON = R.drawable.icon_account_all;

    public final Context context;
    public final SharedPreferences preferences;
    public final HashMap<String, Integer> found = new HashMap<>();

    public CardViewsState(Context context) {
        this.context = context;
        this.preferences = new ExpenseUtils(context, 24).getStorePreferences();
    }

    /** Forgets the icons found so far, so icons of newly bought packs are looked up again. */
    public final void refresh() {
        found.clear();
    }

    public final void update() {
        refresh();
    }

    private int find(String iconName, int fallback) {
        Integer known = found.get(iconName);
        if (known == null) {
            int id = iconName == null || iconName.isEmpty() ? 0
                    : context.getResources().getIdentifier(iconName, "drawable", context.getPackageName());
            known = id != 0 ? id : fallback;
            found.put(iconName, known);
        }
        return known;
    }

    public final int getCategoryIconId(String iconName) {
        return find(iconName, DEFAULT_CATEGORY_ICON);
    }

    public final int getAccountIconId(String iconName) {
        return find(iconName, DEFAULT_ACCOUNT_ICON);
    }

    public final int getIconResource(String iconName) {
        return find(iconName, DEFAULT_CATEGORY_ICON);
    }

    public final int resolveIcon(String iconName) {
        return find(iconName, DEFAULT_ACCOUNT_ICON);
    }

    public final int resolveIconRes(String iconName) {
        return find(iconName, DEFAULT_CATEGORY_ICON);
    }

    /** The store's packs, each under its product id. */
    public final ArrayList<StoreItem> loadIconPacks() {
        String transportsId = preferences.getString("pack_icon_transports_id", "pack_icon_transports");
        ArrayList<StoreItem> packs = new ArrayList<>();
        for (PackIcon pack : packIcons) {
            String packName = "pack_icon_".concat(pack.packName);
            packs.add(new StoreItem(pack.iconNameFor(transportsId), pack.packName, getCategoryIconId(packName)));
        }
        return packs;
    }
}
