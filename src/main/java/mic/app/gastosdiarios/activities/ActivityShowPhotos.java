/*
 * Lists the photos named in the "photos" intent extra: ExpenseUtils.splitToList turns the string
 * into a list, a PhotoListAdapter shows it in a ListView without dividers, and the same list goes
 * to the item-click handler. The rest of onCreate sets up edge-to-edge insets, the theme, a
 * toolbar with an up arrow and no title, and the close button.
 */
package mic.app.gastosdiarios.activities;

import android.os.BaseBundle;
import android.os.Bundle;
import android.widget.ListView;

import androidx.appcompat.widget.Toolbar;

import java.util.ArrayList;
import java.util.Objects;

import mic.app.gastosdiarios.R;

import unnamed.BaseActivity;
import unnamed.PhotoListAdapter;
import unnamed.ClickDispatcher;
import unnamed.ThemeHelper;
import unnamed.WindowInsetsHelper;
import unnamed.DispatchRunnable;
import unnamed.ActionBarHelper;
import unnamed.ExpenseUtils;
import unnamed.ItemClickHandler2;
import unnamed.EdgeToEdgeHelper;

public class ActivityShowPhotos extends BaseActivity {

    public static final int DEFAULT_POSITION = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_photos);

        EdgeToEdgeHelper.enable(this, new DispatchRunnable(this, 14));
        WindowInsetsHelper.applyToWindow(this);
        WindowInsetsHelper.applyPadding(findViewById(R.id.listPhotos));

        ThemeHelper themeHelper = new ThemeHelper(this, findViewById(android.R.id.content));
        themeHelper.applyTheme();

        Toolbar toolbar = themeHelper.styleToolbar();
        setToolbar(toolbar);
        // All toolbar setup is skipped when the base activity has no action bar helper.
        ActionBarHelper actionBarHelper = getActionBarHelper();
        if (actionBarHelper != null) {
            actionBarHelper.setDisplayHomeAsUp(true);
            actionBarHelper.hideTitle();
            actionBarHelper.applyHomeIndicator();
            actionBarHelper.setShowLogo(false);
            actionBarHelper.applyDisplayOptions();
        }

        new ExpenseUtils(this, 24);
        BaseBundle extras = getIntent().getExtras();
        // Launching without extras fails here with a NullPointerException rather than later inside
        // the split.
        Objects.requireNonNull(extras);
        ArrayList<String> photos = ExpenseUtils.splitToList(extras.getString("photos"));

        themeHelper.findView(R.id.actionButtonClose)
                .setOnClickListener(new ClickDispatcher(this, 6));

        ListView listView = findViewById(R.id.listPhotos);
        listView.setDivider(null);
        listView.setAdapter(new PhotoListAdapter(this, photos));
        listView.setOnItemClickListener(new ItemClickHandler2(0, this, photos));
    }
}
