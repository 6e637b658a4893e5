/*
 * Builds navigation drawer rows from a list of DrawerItem. Each item can be hidden, a separator
 * line, or an entry with title and icon. getView reuses a recycled row or inflates row_drawer,
 * then sets which parts are visible. It colours them from the theme name that ThemeHelper reads
 * for that row. The darkTheme flag, read once in the constructor, decides whether restricted
 * entries are shown. The calendar entry also gets a RewardedActionHint wired to a
 * DrawerAdapterCallback.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Objects;

import mic.app.gastosdiarios.R;
import mic.app.gastosdiarios.activities.ActivityMain;

public final class DrawerAdapter extends BaseAdapter {

    /**
     * Used to inflate rows, build theme helpers and obtain the dark-theme flag.
     */
    public final ActivityMain activity;

    /**
     * Holds DrawerItem objects; getView casts each element to that type.
     */
    public final ArrayList items;

    /**
     * Read only once, so a theme change after construction is not seen by this adapter.
     */
    public boolean darkTheme;

    public DrawerAdapter(ActivityMain context, ArrayList items) {

        super();

        this.activity = context;
        this.items = items;

        darkTheme = new ContextHelper(this.activity).isDarkTheme();
    }

    @Override
    public int getCount() {

        return items.size();
    }

    @Override
    public Object getItem(int position) {

        return items.get(position);
    }

    @Override
    public long getItemId(int position) {

        // The position doubles as the ID, so IDs follow list order and are not stable across
        // reordering.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ActivityMain ctx = activity;

        View v;
        // A recycled row is reused as is, so every visibility and background below must be set
        // again for the new item.
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            Objects.requireNonNull(inflater);
            v = inflater.inflate(R.layout.row_drawer, null);
        } else {
            v = convertView;
        }

        ThemeHelper theme = new ThemeHelper(ctx, v);

        DrawerItem item = (DrawerItem) items.get(position);

        // Recycled rows may still carry the calendar hint, so it is removed on every bind and
        // attached again only for the calendar entry.
        RewardedActionHint.detach(v.findViewById(R.id.textItem));

        View viewLine = v.findViewById(R.id.viewLine);
        RelativeLayout layoutItem = v.findViewById(R.id.layoutItem);

        if (item.hidden) {

            viewLine.setVisibility(View.GONE);
            layoutItem.setVisibility(View.GONE);
        }

        if (item.separator) { // Separator row: only the line is shown

            viewLine.setVisibility(View.VISIBLE);
            layoutItem.setVisibility(View.GONE);

            // Each line overrides color only when its own name matches, so a single theme decides
            // the result. A name not listed keeps grey_900, and "dark_blue" gives blue_700.
            int color = theme.themeName.equals("light_black") ? R.color.grey_300 : R.color.grey_900;
            color = theme.themeName.equals("light_blue") ? R.color.blue_300 : color;
            color = theme.themeName.equals("light_green") ? R.color.green_300 : color;
            color = theme.themeName.equals("light_pink") ? R.color.pink_300 : color;
            color = theme.themeName.equals("light_purple") ? R.color.purple_300 : color;
            color = theme.themeName.equals("light_red") ? R.color.red_300 : color;
            color = theme.themeName.equals("light_white") ? R.color.grey_500 : color;
            color = theme.themeName.equals("light_yellow") ? R.color.yellow_500 : color;
            color = theme.themeName.equals("dark_black") ?  R.color.grey_700 : color;
            color = theme.themeName.equals("dark_blue") ? R.color.blue_700 : color;
            color = theme.themeName.equals("dark_green") ? R.color.green_700 : color;
            color = theme.themeName.equals("dark_pink") ? R.color.pink_700 : color;
            color = theme.themeName.equals("dark_purple") ? R.color.purple_700 : color;
            color = theme.themeName.equals("dark_red") ? R.color.red_700 : color;
            color = theme.themeName.equals("dark_white") ? R.color.grey_700 : color;
            color = theme.themeName.equals("dark_yellow") ? R.color.yellow_700 : color;

            // setBackgroundColor takes a colour value, so the resource id is first passed through
            // theme.resolveColor.
            viewLine.setBackgroundColor(theme.resolveColor(color));

            v.setBackgroundResource(theme.getTabTextColor());
        }

        // Checked after the hidden flag, so an item that is both hidden and an entry ends up
        // following the visibility rule below.
        if (item.entry) {

            // Restricted entries show only in dark theme; others show in any theme.
            if (darkTheme || !item.restricted)
                layoutItem.setVisibility(View.VISIBLE);
            else
                layoutItem.setVisibility(View.GONE);

            viewLine.setVisibility(View.GONE);

            // rootView is the row view given to ThemeHelper, so the icon is looked up inside this
            // row.
            ImageView image = theme.rootView.findViewById(R.id.imageItem);
            TextView text = theme.styleAccentText(R.id.textItem);

            text.setText(item.titleRes);

            // Only the calendar title gets the hint; DrawerAdapterCallback receives this adapter
            // and 0.
            if (item.titleRes == R.string.title_calendar)
                RewardedActionHint.attach(text, new DrawerAdapterCallback(this, 0), true, true);

            image.setImageResource(item.iconRes);

            // The selected row's background depends on the theme name, with the same override rule
            // as the separator colour. Unlisted names keep blue_500, and "light_green" gives
            // orange_300.
            if (item.selected) {

                int tintColor = theme.themeName.equals("light_black") ? R.color.blue_300 : R.color.blue_500;
                tintColor = theme.themeName.equals("light_blue") ? R.color.red_300 : tintColor;
                tintColor = theme.themeName.equals("light_green") ? R.color.orange_300 : tintColor;
                tintColor = theme.themeName.equals("light_pink") ? R.color.purple_300 : tintColor;
                tintColor = theme.themeName.equals("light_purple") ? R.color.pink_300 : tintColor;
                tintColor = theme.themeName.equals("light_red") ? R.color.blue_300 : tintColor;
                tintColor = theme.themeName.equals("light_white") ? R.color.blue_300 : tintColor;
                tintColor = theme.themeName.equals("light_yellow") ? R.color.red_300 : tintColor;
                tintColor = theme.themeName.equals("dark_black") ? R.color.blue_900 : tintColor;
                tintColor = theme.themeName.equals("dark_blue") ? R.color.red_900 : tintColor;
                tintColor = theme.themeName.equals("dark_green") ? R.color.yellow_900 : tintColor;
                tintColor = theme.themeName.equals("dark_pink") ? R.color.purple_900 : tintColor;
                tintColor = theme.themeName.equals("dark_purple") ? R.color.pink_900 : tintColor;
                tintColor = theme.themeName.equals("dark_red") ? R.color.blue_900 : tintColor;
                tintColor = theme.themeName.equals("dark_white") ? R.color.blue_900 : tintColor;
                tintColor = theme.themeName.equals("dark_yellow") ? R.color.red_900 : tintColor;

                v.setBackgroundResource(tintColor);
            }
            else
                v.setBackgroundResource(theme.getTabTextColor());

            // The icon is tinted on every bind, selected or not.
            ThemeHelper.tintImage(image, theme.getPlaceholderColor());
        }

        return v;
    }
}
