/*
 * Gathers icons by reflecting over the fields of R.drawable and keeping those whose names match
 * the icon patterns. It then builds an untitled dialog whose grid adapter reads the shared icons
 * list, with a store button below it. Both the grid tap and the store button dismiss the dialog
 * before handing control to their consumer.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.function.Consumer;
import java.util.regex.Pattern;

import mic.app.gastosdiarios.R;
import mic.app.gastosdiarios.activities.ActivityStore;

/**
 * The icon picker: a grid of the app's category icons (plus the account icons when accountIcons
 * is set). A tap hands the IconChoice to onPicked; the store button opens the icon store through
 * launcher. The dialog shows as soon as it is built.
 */
public final class DialogPopup {
    /**
     * Names must match the whole pattern, so "food_3" qualifies but "food_3_dark" or "food" does
     * not.
     */
    private static final Pattern CATEGORY_ICON =
            Pattern.compile("(activity|building|clothes|drinks|food|humans|money|pet|symbol|vehicles)_\\d+");
    private static final Pattern ACCOUNT_ICON = Pattern.compile("cash|credicard_\\w+|piggy_bank");

    public final Dialog dialog;
    public final ArrayList<IconChoice> icons = new ArrayList<>();

    public DialogPopup(Context context, boolean accountIcons, Consumer<Intent> launcher, Consumer onPicked) {
        // Icons are listed in the order the runtime returns the fields; the shown code does no
        // sorting.
        for (Field field : R.drawable.class.getFields()) {
            String name = field.getName();
            // && binds tighter than ||, so category icons are always taken and account icons only
            // when accountIcons is true.
            if (CATEGORY_ICON.matcher(name).matches() || accountIcons && ACCOUNT_ICON.matcher(name).matches()) {
                try {
                    // R fields are static, so the int is read with a null instance.
                    icons.add(new IconChoice(name, field.getInt(null)));
                } catch (IllegalAccessException e) {
                    // R fields are public; an unreadable one is left out.
                }
            }
        }
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Cell edge of 48dp in pixels; at density 2.0 this is round(96.0) = 96 px, used for both
        // the column width and each image's width and height.
        int size = Math.round(48 * context.getResources().getDisplayMetrics().density);

        GridView grid = new GridView(context);
        // With AUTO_FIT the grid fits as many size-wide columns as its width allows.
        grid.setNumColumns(GridView.AUTO_FIT);
        grid.setColumnWidth(size);
        grid.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return icons.size();
            }

            @Override
            public Object getItem(int position) {
                return icons.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // A recycled ImageView is reused and only its image and size are reset, so
                // scrolling does not create a new view for each cell.
                ImageView image = convertView instanceof ImageView ? (ImageView) convertView : new ImageView(context);
                image.setLayoutParams(new GridView.LayoutParams(size, size));
                image.setImageResource(icons.get(position).resId);
                return image;
            }
        });
        // The dialog closes before onPicked runs, so the consumer may open another dialog without
        // this one staying on screen.
        grid.setOnItemClickListener((parent, view, position, id) -> {
            dialog.dismiss();
            onPicked.accept(icons.get(position));
        });

        Button store = new Button(context);
        store.setText(R.string.icon_store);
        store.setOnClickListener(view -> {
            dialog.dismiss();
            // The extra tells ActivityStore that it was opened from the picker.
            launcher.accept(new Intent(context, ActivityStore.class).putExtra("icon_store_from_picker", true));
        });

        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        // Height 0 with weight 1 lets the grid take all the height the store button leaves, so the
        // button stays visible under a long grid.
        layout.addView(grid, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        layout.addView(store);
        dialog.setContentView(layout);
        dialog.show();
    }
}
