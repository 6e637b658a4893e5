/*
 * Lists the configurable cards stored in "table_cardviews" in a RecyclerView, with reset and save
 * buttons and a touch helper on the list. Before the adapter is built, onCreate reads every row's
 * id_card and show, maps each row to a title string resource through CardTitleRes, and writes the
 * resolved text into that row's name column. This keeps the column in the current locale by the
 * time the adapter gets the same database helper. One CardViewsState instance is shared by the
 * adapter and the touch helper's task. The toolbar's back navigation and the two buttons all use
 * CardViewsRestartListener, with codes 0, 1 and 2.
 */
package mic.app.gastosdiarios.activities;

import android.database.Cursor;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import mic.app.gastosdiarios.R;

import unnamed.DatabaseHelper;
import unnamed.CardViewsState;
import unnamed.BaseActivity;
import unnamed.CardViewsRestartListener;
import unnamed.CardViewsTouchHelper;
import unnamed.TaskRunnable4;
import unnamed.CardsAdapter;
import unnamed.ThemeHelper;
import unnamed.WindowInsetsHelper;
import unnamed.DispatchRunnable;
import unnamed.ActionBarHelper;
import unnamed.CardTitleRes;
import unnamed.ExpenseUtils;
import unnamed.EdgeToEdgeHelper;

public class ActivityCardViews extends BaseActivity {

    /* --- Utils --- */
    public DatabaseHelper databaseHelper;
    public static final int DEFAULT_FLAG = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cardviews);

        EdgeToEdgeHelper.applyEdgeToEdge(this, new DispatchRunnable(this, 2));
        WindowInsetsHelper.setupSystemBars(this);
        WindowInsetsHelper.padBottomInset(findViewById(R.id.recyclerView));

        // --- Tint Ui ---
        ThemeHelper screenHelper = new ThemeHelper(this, findViewById(android.R.id.content));
        Toolbar toolbar = screenHelper.styleToolbar();
        setSupportActionBar(toolbar);
        setTitle(R.string.title_help);
        toolbar.setNavigationIcon(screenHelper.getNavigationIcon());
        toolbar.setNavigationOnClickListener(new CardViewsRestartListener(this, 0));

        // --- Actionbar ---
        ActionBarHelper actionBar = getActionBarHelper();
        if(actionBar!=null){
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.enableHomeButton();
        }

        // --- Variables ---
        ExpenseUtils appPreferences = new ExpenseUtils(this,24);
        CardViewsState cardViewsState = new CardViewsState(this);
        databaseHelper = new DatabaseHelper(this);
        ArrayList<CardTitleRes> listCardTitle = new ArrayList<>();
        // Rows come back ordered by "number". The cursor is fully read and closed before any
        // update runs.
        Cursor dataSet = databaseHelper.queryTable("table_cardviews","*","number");
        if(dataSet.moveToFirst()){
            do{
                boolean isShow = databaseHelper.readBoolean(dataSet,"show");
                int idCard = databaseHelper.readInt(dataSet,"id_card");
                databaseHelper.readInt(dataSet,"number");
                // cardType and titleRes are read from this object in the loop below.
                CardTitleRes resource = new CardTitleRes(idCard,isShow);
                listCardTitle.add(resource);
            }while(dataSet.moveToNext());
        }
        dataSet.close();
        // Each title resource is resolved with getString and written to name, filtered by id. For
        // example, id 3 gives the clause id_card='3'. An empty table leaves every row unchanged.
        if(!listCardTitle.isEmpty()){
            for(int i=0; i<listCardTitle.size(); i++){
                int idCard = listCardTitle.get(i).cardType;
                int resources = listCardTitle.get(i).titleRes;
                String name = getString(resources);
                databaseHelper.updateColumn("table_cardviews","name", name, "id_card='" + idCard + "'");
            }
        }
        RecyclerView recyclerView = screenHelper.styleRecyclerView();
        CardsAdapter adapter = new CardsAdapter(this, databaseHelper, appPreferences, cardViewsState);
        recyclerView.setAdapter(adapter);
        // The adapter and the TaskRunnable4 hold the same cardViewsState, so both see its changes.
        CardViewsTouchHelper itemTouchHelper = new CardViewsTouchHelper(this,this,
                new TaskRunnable4(DEFAULT_FLAG,cardViewsState,recyclerView));

        // --- Binding ---
        View buttonReset = screenHelper.tintImageButton(R.id.actionButtonReset);
        View buttonSave = screenHelper.tintImageButton(R.id.actionButtonSave);
        // Reset and save share one listener class and differ only by code, 1 or 2.
        buttonReset.setOnClickListener(new CardViewsRestartListener(this, 1));
        buttonSave.setOnClickListener(new CardViewsRestartListener(this, 2));
    }
}
