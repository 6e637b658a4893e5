package mic.app.gastosdiarios.activities;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import mic.app.gastosdiarios.R;

import unnamed.ActionBarHelper;
import unnamed.ActivityDispatcher;
import unnamed.BaseActivity;
import unnamed.DispatchRunnable;
import unnamed.NewsAdapter;
import unnamed.NewsItem;
import unnamed.SystemBarsConfigurator;
import unnamed.ThemeHelper;
import unnamed.WindowInsetsHelper;

/**
 * Vista para las novedades.
 */
public class ActivityNews extends BaseActivity {
    /** No flags: callers read it as the default of an intent flag set. */
    public static final int NO_FLAGS = 0;
    
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        setContentView(R.layout.activity_news);

        // Runs after setContentView, so the views from the layout already exist when the
        // dispatched task starts.
        ActivityDispatcher.dispatch(this, new DispatchRunnable(this, 12));
        
        // Configurar edge-to-edge.
        WindowInsetsHelper.applyWindowInsets(this);
        // The scrolling list also handles insets itself, apart from the window-level setup above.
        WindowInsetsHelper.addInsetsListener(findViewById(R.id.recyclerView));

        // Ayudante de tema.
        ThemeHelper themeHelper = new ThemeHelper(this, findViewById(android.R.id.content));

        // Barra de herramientas.
        themeHelper.applyLayoutMainBackground();
        Toolbar toolbar = themeHelper.styleToolbar();
        setSupportActionBar(toolbar);
        // The activity's title: the action bar puts it back over any title set on the toolbar itself.
        setTitle(R.string.settings_news_title);
        toolbar.setNavigationIcon(themeHelper.setBackButtonIcon());
        // The navigation icon closes the screen the same way as the back button.
        toolbar.setNavigationOnClickListener(v -> {finish();});
        
        // Opciones de la barra de acción.
        ActionBarHelper actionBar = getActionBarHelper();
        // The helper can be null; without an action bar the options are skipped.
        if (actionBar != null) {
            actionBar.setHomeAsUpEnabled(true);
            actionBar.applyOptions();
        }

        // Crear y configurar el RecyclerView.
        RecyclerView recyclerView = themeHelper.setRecyclerTheme();
        // The adapter shows items in list order, so each version block appears exactly where it is
        // added below.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        // La lista de items para el RecyclerView.
        List<NewsItem> items = new ArrayList<>();

        // Añadir los items con el TÍTULO de cada versión.
        items.add(new NewsItem(
                getString(R.string.news_3_698_version),
                0,
                getString(R.string.news_date_2026_11)
        ));

        // Añadir las descripciones a los items.
        items.add(new NewsItem(getString(R.string.news_3_698_1)));
        // The list is flat. A description belongs to a version only because it comes right after
        // that version's header, the three-argument item. Keep each group together and in this
        // order.
        items.add(new NewsItem(getString(R.string.news_3_698_2)));
        items.add(new NewsItem(getString(R.string.news_3_698_3)));
        items.add(new NewsItem(getString(R.string.news_3_698_4)));
        items.add(new NewsItem(getString(R.string.news_3_698_5)));
        items.add(new NewsItem(getString(R.string.news_3_698_6)));
        items.add(new NewsItem(getString(R.string.news_3_698_7)));
        items.add(new NewsItem(getString(R.string.news_3_698_8)));

        // Añadir los items con el TÍTULO de cada versión.
        items.add(new NewsItem(
                getString(R.string.news_3_697_version),
                0,
                getString(R.string.news_date_2026_11)
        ));

        // Añadir las descripciones a los items.
        items.add(new NewsItem(getString(R.string.news_3_697_1)));
        // Newest version first: each header block sits above the previous one, so a new release
        // goes before the first header. Blocks differ in length, from one description to eight.
        items.add(new NewsItem(getString(R.string.news_3_697_2)));
        items.add(new NewsItem(getString(R.string.news_3_697_3)));
        items.add(new NewsItem(getString(R.string.news_3_697_4)));
        items.add(new NewsItem(getString(R.string.news_3_697_5)));
        items.add(new NewsItem(getString(R.string.news_3_697_6)));
        items.add(new NewsItem(getString(R.string.news_3_697_7)));
        items.add(new NewsItem(getString(R.string.news_3_697_8)));

        // Añadir los items con el TÍTULO de cada versión.
        items.add(new NewsItem(
                getString(R.string.news_3_696_version),
                0,
                getString(R.string.news_date_2026_11)
        ));

        // Añadir las descripciones a los items.
        items.add(new NewsItem(getString(R.string.news_3_696_1)));
        items.add(new NewsItem(getString(R.string.news_3_696_2)));
        items.add(new NewsItem(getString(R.string.news_3_696_3)));
        items.add(new NewsItem(getString(R.string.news_3_696_4)));
        items.add(new NewsItem(getString(R.string.news_3_696_5)));
        items.add(new NewsItem(getString(R.string.news_3_696_6)));

        // Añadir los items con el TÍTULO de cada versión.
        items.add(new NewsItem(
                getString(R.string.news_3_695_version),
                0,
                getString(R.string.news_date_2026_09)
        ));

        // Añadir las descripciones a los items.
        items.add(new NewsItem(getString(R.string.news_3_695_1)));
        items.add(new NewsItem(getString(R.string.news_3_695_2)));
        items.add(new NewsItem(getString(R.string.news_3_695_3)));
        items.add(new NewsItem(getString(R.string.news_3_695_4)));
        items.add(new NewsItem(getString(R.string.news_3_695_5)));

        // Añadir los items con el TÍTULO de cada versión.
        items.add(new NewsItem(
                getString(R.string.news_3_694_version),
                0,
                getString(R.string.news_date_2026_09)
        ));

        // Añadir las descripciones a los items.
        items.add(new NewsItem(getString(R.string.news_3_694_1)));

        // Añadir los items con el TÍTULO de cada versión.
        items.add(new NewsItem(
                getString(R.string.news_3_693_version),
                0,
                getString(R.string.news_date_2026_09)
        ));

        // Añadir las descripciones a los items.
        items.add(new NewsItem(getString(R.string.news_3_693_1)));
        items.add(new NewsItem(getString(R.string.news_3_693_2)));
        items.add(new NewsItem(getString(R.string.news_3_693_3)));

        // Añadir los items con el TÍTULO de cada versión.
        items.add(new NewsItem(
                getString(R.string.news_3_692_version),
                0,
                getString(R.string.news_date_2026_09)
        ));

        // Añadir las descripciones a los items.
        items.add(new NewsItem(getString(R.string.news_3_692_1)));
        items.add(new NewsItem(getString(R.string.news_3_692_2)));
        items.add(new NewsItem(getString(R.string.news_3_692_3)));
        items.add(new NewsItem(getString(R.string.news_3_692_4)));

        // Añadir los items con el TÍTULO de cada versión.
        items.add(new NewsItem(
                getString(R.string.news_3_691_version),
                0,
                getString(R.string.news_date_2026_06)
        ));

        // Añadir las descripciones a los items.
        items.add(new NewsItem(getString(R.string.news_3_691_1)));

        // Añadir los items con el TÍTULO de cada versión.
        items.add(new NewsItem(
                getString(R.string.news_3_690_version),
                0,
                getString(R.string.news_date_2026_06)
        ));

        // Añadir las descripciones a los items.
        items.add(new NewsItem(getString(R.string.news_3_690_1)));

        // Añadir los items con el TÍTULO de cada versión.
        items.add(new NewsItem(
                getString(R.string.news_3_689_version),
                0,
                getString(R.string.news_date_2026_06)
        ));

        // Añadir las descripciones a los items.
        items.add(new NewsItem(getString(R.string.news_3_689_1)));

        // Configurar el Adapter.
        NewsAdapter adapter = new NewsAdapter(items);
        // The list is complete before the adapter gets it, and nothing is added later, so no
        // change notifications are needed.
        recyclerView.setAdapter(adapter);
    } // onCreate()

    @Override
    public final void onResume() {
        super.onResume();

        // La configuración se aplica en el constructor.
        new SystemBarsConfigurator(this, 12);
    } // onResume()
} // class
