/*
 * Login screen for Daily Expenses 4. It fills in the stored email, warns when the movements table
 * holds 3000 or more rows, and sends a "user-login" JSON request through the application's request
 * queue. onCreate sets up the client, the preferences and the row count. The send button's
 * ActionClickListener2 receives both input fields. requestSearchUser2 opens a progress dialog that
 * cannot be cancelled and stores its progressBar, messageView and closeButton in fields. It then
 * builds the request and its response and error handlers, and queues it.
 */
package mic.app.gastosdiarios.activities;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import mic.app.gastosdiarios.MainApplication;
import mic.app.gastosdiarios.R;

import org.json.JSONObject;

import unnamed.DatabaseHelper;
import unnamed.BaseActivity;
import unnamed.RetryState;
import unnamed.SearchUserRequest;
import unnamed.LoginServiceClient;
import unnamed.DialogDismissListener;
import unnamed.ThemeHelper;
import unnamed.ServerRequest;
import unnamed.ExpenseOpenRunnable;
import unnamed.LoginButtonListener;
import unnamed.WindowInsetsHelper;
import unnamed.ActionClickListener2;
import unnamed.CallbackHandler;
import unnamed.ExpenseUtils;
import unnamed.DialogHelper;
import unnamed.EdgeToEdgeHelper;

public class ActivityDailyExpenses4Login extends BaseActivity{

    /* --- UI --- */
    public ProgressBar progressBar;
    public TextView messageView;
    public Button closeButton;

    /* --- Utils --- */
    public Dialog connectionDialog;
    public DialogHelper dialogHelper;
    public LoginServiceClient loginClient;
    public ExpenseUtils appPreferences;
    public SharedPreferences loginPreferences;
    /**
     * Read once in onCreate and used both for the onCreate warning and for the dialog text in
     * requestSearchUser2.
     */
    public int movementRows;
    public static final int DEFAULT_FLAG = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_daily_expenses_4_login);

        EdgeToEdgeHelper.applyEdgeToEdge(this, new ExpenseOpenRunnable(this, 0));
        WindowInsetsHelper.padSystemInsets(findViewById(R.id.scrollView));

        // --- Utils ---
        appPreferences = new ExpenseUtils(this,24);

        // --- AlertDialog Message ---
        dialogHelper = new DialogHelper(this);

        // --- Login Client ---
        loginClient = new LoginServiceClient(this);

        // --- Get User Info ---
        loginPreferences = appPreferences.getStorePreferences();
        DatabaseHelper databaseHelper = new DatabaseHelper(this);
        movementRows = databaseHelper.getTableStat("table_movements","rows");

        // Without a stored "user_email" the field starts empty.
        String userEmail = loginPreferences.getString("user_email","");

        // --- Binding ---
        EditText textEmail = findViewById(R.id.editEmail);
        EditText textPassword = findViewById(R.id.editPassword);
        textEmail.setText(userEmail);
        Button buttonGoogle = findViewById(R.id.buttonGoogle);
        buttonGoogle.setOnClickListener(new LoginButtonListener(this, 0));
        View layoutBack = findViewById(R.id.imageBack);
        layoutBack.setOnClickListener(new LoginButtonListener(this, 1));
        View buttonSend = findViewById(R.id.buttonSend);
        buttonSend.setOnClickListener(new ActionClickListener2(0, this, textEmail, textPassword));

        // ****************************************************************
        // Se muestra un aviso cuando hay 3000 registros o más
        // ****************************************************************
        if(movementRows>=3000){
            // With 3500 rows the first line reads as the attention text followed by " 3500".
            String line1 = getString(R.string.de4_message_attention_01)+" "+movementRows;
            Dialog openDialog = dialogHelper.buildDialog(R.layout.dialog_attention,false);
            // The dialog's views are looked up and styled through the helper's themeHelper, cast
            // to ThemeHelper, so they are found inside the dialog built just above.
            TextView textLine1 = ((ThemeHelper) dialogHelper.themeHelper).styleTextView(R.id.textLine1);
            TextView textLine2 = ((ThemeHelper) dialogHelper.themeHelper).styleTextView(R.id.textLine2);
            View buttonOk = ((ThemeHelper) dialogHelper.themeHelper).styleButton(R.id.buttonOk);
            textLine1.setText(line1);
            textLine2.setText(R.string.de4_message_attention_02);
            // The OK button gets DialogDismissListener code 2, which holds the dialog.
            buttonOk.setOnClickListener(new DialogDismissListener(openDialog, 2));
        }
    }
    /**
     * Builds the progress dialog and then the login request. email is shown in the dialog and sent
     * with password and service. Checked exceptions thrown inside are rethrown unchanged through
     * rethrow.
     */
    public final void requestSearchUser2(String email, int service, String password){
        try{
            Log.i("DAILY_EXPENSES_4", "requestSearchUser()");
            connectionDialog = new Dialog(this);
            connectionDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            connectionDialog.setContentView(R.layout.dialog_connection);
            // The dialog cannot be dismissed by back press, and its close button starts hidden, so
            // the dialog stays up until code elsewhere changes it.
            connectionDialog.setCancelable(false);
            connectionDialog.show();
            ImageView imageLogo = connectionDialog.findViewById(R.id.imageLogo);
            TextView textTitle = connectionDialog.findViewById(R.id.textTitle);
            TextView textEmail = connectionDialog.findViewById(R.id.textEmail);
            imageLogo.setImageResource(R.drawable.ic_logo_login_06);
            textTitle.setText(R.string.daily_expenses_4);
            textEmail.setText(email);
            progressBar = connectionDialog.findViewById(R.id.progressAction);
            messageView = connectionDialog.findViewById(R.id.textMessage);
            TextView textFileName = connectionDialog.findViewById(R.id.textFileName);
            textFileName.setVisibility(View.GONE);
            // Uses the same 3000-row threshold as onCreate and puts both warning lines in the
            // progress message, with a blank line between them.
            if(movementRows>=3000){
                String line1 = getString(R.string.de4_message_attention_01)+" " +movementRows;
                String line2 = getString(R.string.de4_message_attention_02);
                String messageLine = line1+"\n\n"+line2;
                messageView.setText(messageLine);
            }else{
                messageView.setText(R.string.message_progress_05);
            }
            closeButton = connectionDialog.findViewById(R.id.buttonClose);
            closeButton.setVisibility(View.GONE);
            closeButton.setOnClickListener(new LoginButtonListener(this, 2));

            // --- Request ---
            LoginServiceClient client = loginClient;
            // Code 1 ties the result to this activity and email. Code 25 wraps the client with it
            // for responses, and code 26 wraps the request with it for errors.
            CallbackHandler callback = new CallbackHandler(1, this, email);
            Log.i("SERVER_DE4", "requestSearchUser()");
            JSONObject request = new JSONObject();
            request.put("event", "user-login");
            JSONObject data = new JSONObject();
            data.put("email", email);
            data.put("password", password);
            data.put("service", service);
            // The request sent is
            // {"event":"user-login","data":{"email","password","service","device":{}}}, with
            // device as an empty object.
            data.put("device", new JSONObject());
            request.put("data", data);
            CallbackHandler responseHandler = new CallbackHandler(25, client, callback);
            CallbackHandler errorHandler = new CallbackHandler(26, request, callback);
            ServerRequest serverRequest = new SearchUserRequest(request, client, email, responseHandler, errorHandler);
            serverRequest.retryPolicy = new RetryState(0);
            MainApplication application = MainApplication.instance;
            // The request is queued only when MainApplication.instance is set.
            if(application != null){
                application.getRequestQueue().add(serverRequest);
            }
        }catch (Throwable throwable){
            // JSONObject.put declares the checked JSONException; rethrow lets it and any other
            // throwable leave this method unchanged without a throws clause.
            throw rethrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        // T is inferred as RuntimeException at the call site, and the unchecked cast is erased, so
        // the original throwable is thrown as is. The RuntimeException return type exists only so
        // callers can write "throw rethrow(...)"; the method never returns.
        throw (T) throwable;
    }
}
