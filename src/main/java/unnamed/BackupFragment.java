/*
 * Backs up and restores the app's database from a settings screen. The places offered are the
 * device, a backend server, Google Drive, Dropbox and e-mail. onAttach keeps the host as context,
 * activity and listener. onCreateView builds the helpers, labels the period, destination and
 * connection selectors from shared preferences, and shows the date, time and place of the last
 * backup. Action requests go through performBackupActionWrapper, which either calls
 * performBackupAction at once or parks the request in pendingAction and pendingTarget while Google
 * credentials are checked. On each resume after the first, onResume runs a Dropbox list, upload or
 * restore that was flagged through dropbox_continue.
 */
package unnamed;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import java.io.File;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Locale;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.ExecutorService;

import mic.app.gastosdiarios.R;
import mic.app.gastosdiarios.google.DriveV3;

import org.json.JSONException;
import org.json.JSONObject;

public class BackupFragment extends BaseFragment {

    /**
     * Host cast from the context in onAttach; it also serves as the Context for the Drive intent
     * and as the callback handed to Dropbox listings.
     */
    public ActivityCallbacks2 listener;

    /**
     * Created the first time an e-mail save (target 4) runs, then reused for later e-mail saves.
     */
    public SignInHelper signInHelper;

    /**
     * Supplies the backup file, backup folder, preferences and context that the save and restore
     * paths read.
     */
    public FocusTransactionManager backupManager;

    public DatabaseHelper deviceUtils;

    public ExpenseUtils preferences;

    /**
     * Queried by createOption through isLicensed.
     */
    public DeviceCapabilities licenseManager;

    /**
     * Builds each dialog on this screen and exposes the ThemeHelper used to style the dialog
     * views.
     */
    public DialogHelper dialogManager;

    /**
     * Assigned in checkGoogleCredentials right before the credential check starts.
     */
    public LoadingDialogFragment credentialsTask;    //  SUBTAREA: VERIFICAR CREDENCIALES GOOGLE

    public ThemeHelper viewHelper;

    public Button buttonCreate, buttonSearch, buttonReset, buttonDetails, buttonEmail;

    public TextView spinnerBackup, spinnerSendTo, spinnerConnection;

    public LinearLayout layoutSendTo, layoutConnection;

    public Context context;

    public android.app.Activity activity;

    /**
     * Store obtained from ExpenseUtils; holds backup_period, backup_send_to, backup_connection,
     * backup_email and the Dropbox continuation keys.
     */
    public SharedPreferences sharedPreferences;

    /**
     * Stays true until the first onResume, so the Dropbox continuation is only checked on later
     * resumes.
     */
    public boolean firstResume = true;

    /**
     * Holds -1 until performBackupActionWrapper defers a request.
     */
    public int pendingAction = -1;     //  BACKUP: 0=SAVE, 1=SEARCH

    public int pendingTarget = -1;     //  BACKUP: 0=DEVICE,1=SERVER,2=DRIVE,3=DROPBOX,4=EMAIL

    public int pendingPeriod = 1;

    /**
     * Loaded from backup_email in onCreateView; empty or the literal "Email" both count as having
     * no address in performBackupActionWrapper.
     */
    public String backupEmail = "";

    /**
     * Groups digits the US way whatever the device locale, e.g. 1234567 becomes "1,234,567".
     */
    public static String formatNumber(int value) {
        return NumberFormat.getInstance(Locale.US).format(value);
    }

    /**
     * Pairs an icon array with a label array index by index to build one selector's choices.
     * Position 0 gives four periods, 1 gives four destinations and 2 gives two connection types;
     * any other position returns an empty list. The order follows the codes getOptionText reads,
     * e.g. index 2 of position 0 is weekly, as is backup_period 2.
     */
    public static ArrayList getOptions(int position) {
        ArrayList<ChoiceItem> listItems = new ArrayList<>();

        if (position == 0) {
            //  AUTOMATIC BACKUP:
            int[] action_icons = { R.drawable.option_remove, R.drawable.ic_schedule, R.drawable.ic_schedule, R.drawable.ic_schedule };
            int[] action_icons2 = { R.string.never, R.string.daily, R.string.weekly, R.string.monthly };

            // The loop bound comes from the icon array, so each label array must be at least as
            // long as its icon array.
            for (int i = 0; i < action_icons.length; i++)
                listItems.add(new ChoiceItem(action_icons[i], action_icons2[i]));
        }

        if (position == 1) {
            //  SEND TO:
            int[] app_icons = { R.drawable.ic_device, R.drawable.ic_server, R.drawable.ic_drive, R.drawable.ic_dropbox };
            int[] app_icons2 = { R.string.device, R.string.server, R.string.drive, R.string.dropbox };

            for (int i = 0; i < app_icons.length; i++)
                listItems.add(new ChoiceItem(app_icons[i], app_icons2[i]));
        }

        if (position == 2) {
            //  CONNECTION:
            int[] ic_connection = { R.drawable.ic_network, R.drawable.ic_wifi };
            int[] ic_connection2 = { R.string.database_backup_connection_01, R.string.database_backup_connection_02 };

            for (int i = 0; i < ic_connection.length; i++)
                listItems.add(new ChoiceItem(ic_connection[i], ic_connection2[i]));
        }

        return listItems;
    }

    /**
     * The host must be an Activity that implements ActivityCallbacks2, or the casts throw
     * ClassCastException; every later method relies on the context stored here.
     */
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);

        listener = (ActivityCallbacks2) context;

        this.context = context;
        this.activity = (android.app.Activity) context;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        // Inflated without attaching, because the caller adds the returned view to container.
        View view = inflater.inflate(R.layout.fragment_database, container, false);

        //  OBJETOS:
        viewHelper = new ThemeHelper(context, view);

        deviceUtils = new DatabaseHelper(context);

        preferences = new ExpenseUtils(context, 24);

        backupManager = new FocusTransactionManager(context);

        // Runs once here, before any of the manager's backup fields are read further down.
        backupManager.initialize();

        dialogManager = new DialogHelper(context);

        licenseManager = new DeviceCapabilities(context);

        // This store is the source of every setting the fragment reads and writes.
        sharedPreferences = preferences.getStorePreferences();

        layoutSendTo = view.findViewById(R.id.layoutSendTo);

        layoutConnection = view.findViewById(R.id.layoutConnection);

        //  MAIN:
        View rootView = viewHelper.rootView;

        // scrollMain is looked up before the cast, since a layout without it gives null.
        if (rootView.findViewById(R.id.scrollMain) != null)
            ((ScrollView) rootView.findViewById(R.id.scrollMain)).setBackgroundResource(viewHelper.getBackgroundResource());

        viewHelper.styleMinorText(R.id.text1);
        viewHelper.styleMinorText(R.id.text2);
        viewHelper.styleMinorText(R.id.text3);

        spinnerBackup = viewHelper.styleEditableText(R.id.spinnerBackup);
        spinnerSendTo = viewHelper.styleEditableText(R.id.spinnerSendTo);
        spinnerConnection = viewHelper.styleEditableText(R.id.spinnerConnection);

        //  TEXT:
        spinnerBackup.setText(getOptionText(0));
        spinnerSendTo.setText(getOptionText(1));
        spinnerConnection.setText(getOptionText(2));

        // Runs after the labels so the send-to and connection rows match the stored period and
        // destination.
        updateVisibility();

        //  SPINNER:
        spinnerBackup.setOnClickListener(new SettingsClickListener(this, 0));
        spinnerSendTo.setOnClickListener(new SettingsClickListener(this, 1));
        spinnerConnection.setOnClickListener(new SettingsClickListener(this, 2));

        //  OTHERS:
        buttonCreate = viewHelper.styleButton(R.id.buttonCreate);
        buttonSearch = viewHelper.styleButton(R.id.buttonSearch);
        buttonReset = viewHelper.styleButton(R.id.buttonReset);
        buttonDetails = viewHelper.styleButton(R.id.buttonDetails);

        buttonCreate.setOnClickListener(new SettingsClickListener(this, 3));
        buttonSearch.setOnClickListener(new SettingsClickListener(this, 4));
        buttonReset.setOnClickListener(new SettingsClickListener(this, 5));
        buttonDetails.setOnClickListener(new SettingsClickListener(this, 6));

        //  TEXT BACKUP:
        TextView textLastBackup = viewHelper.styleMinorText(R.id.textLastBackup);

        // The manager's fields are loosely typed, so each one is cast before use.
        SharedPreferences backupPreferences = (SharedPreferences) backupManager.preferences;

        // Missing keys default to empty strings; only the date decides whether the no-backup
        // message is shown.
        String date = backupPreferences.getString("last_backup_date", "");
        String time = backupPreferences.getString("last_backup_time", "");
        String place = backupPreferences.getString("last_backup_place", "");

        Context backupContext = (Context) backupManager.context;

        String text = backupContext.getString(R.string.database_backup_last) + "\n"
                + ((ExpenseUtils) backupManager.expenseUtils).formatShortDate(date) + ", " + time;
        // Yields three lines: the heading, then the short date and time, then the place in
        // parentheses, e.g. " (Drive)" when the stored place is Drive.
        String text2 = text + "\n" + " (" + place + ")";

        String dateLastBackup = date.isEmpty() ? backupContext.getString(R.string.database_no_backup) : text2;

        textLastBackup.setText(dateLastBackup);

        //  EMAIL:
        backupEmail = sharedPreferences.getString("backup_email", context.getString(R.string.text_empty));

        viewHelper.styleMinorText(R.id.textEmail);

        // The button shows the saved address, or the generic email label when the address is
        // empty.
        String email_string = backupEmail.isEmpty()
                ? context.getString(R.string.email)
                : backupEmail;

        buttonEmail = viewHelper.styleButton(R.id.buttonEmail);
        buttonEmail.setText(email_string);
        buttonEmail.setOnClickListener(new SettingsClickListener(this, 7));

        return view;
    }

    /**
     * On the first resume only an ObjectHolder is created. On later resumes, a Dropbox step
     * flagged by dropbox_continue runs once.
     */
    @Override
    public final void onResume() {
        super.onResume();

        if (firstResume) {
            new ObjectHolder(context, 12);

            firstResume = false;
        } else if (sharedPreferences.getBoolean("dropbox_continue", false)) {
            // The flag is cleared before any work starts, so a second resume does not repeat the
            // same Dropbox step.
            sharedPreferences.edit().putBoolean("dropbox_continue", false).apply();

            // dropbox_action 4 lists remote backups, 2 uploads the prepared file and 3 restores
            // the file named in file_name; any other value does nothing.
            int action = sharedPreferences.getInt("dropbox_action", 0);

            if (action == 4) {
                //  BACKUP: GET FOLDER LIST
                Log.i("FRAGMENT_DATABASE", "Get file list from Dropbox...");

                DropboxBackupManager dropboxBackup = new DropboxBackupManager(context);
                dropboxBackup.action = 4;
                dropboxBackup.callbackListener = listener;
                dropboxBackup.start();
            } else if (action == 2) {
                //  BACKUP: SAVE BACKUP
                Log.i("FRAGMENT_DATABASE", "Save backup on Dropbox...");

                DropboxBackupManager dropboxBackup = new DropboxBackupManager(context);
                // The file is prepared first so that backupFile is ready when the upload reads it.
                backupManager.prepareBackupFile();
                dropboxBackup.upload((File) backupManager.backupFile, false);
            } else if (action == 3) {
                //  BACKUP: RESTORE BACKUP
                String fileName = sharedPreferences.getString("file_name", "");

                // An empty stored name skips the restore without any message.
                if (!fileName.isEmpty()) {
                    DropboxBackupManager dropboxBackup = new DropboxBackupManager(context);
                    // Only the name of the resolved file is handed to Dropbox, alongside the file
                    // itself.
                    File file = backupManager.resolveBackupFile(fileName);
                    dropboxBackup.action = 3;
                    dropboxBackup.backupFile = file;
                    dropboxBackup.fileName = file.getName();
                    dropboxBackup.start();
                }
            }
        }
    }

    //  ----------------------------------------------------------------------------------------------
    public final ChoiceItem createOption(int resId, int iconRes) {
        // Both branches return a ChoiceItem with this plain title and the given icon.
        String title = context.getString(resId);

        if (licenseManager.isLicensed())
            return new ChoiceItem(title, iconRes);

        //  The license suffix is built but not added to the title.
        String optionLicense = " (" + context.getString(R.string.dialog_license) + ")";

        return new ChoiceItem(title + "", iconRes);
    }

    //  ----------------------------------------------------------------------------------------------
    //  BACKUP: GOOGLE
    public final void selectSendTo(int resId, int type) {
        // Applies a destination choice. Dropbox needs a non-zero dropbox preference, Server only
        // shows a notice, and Drive goes through a Google e-mail lookup. Device, and Dropbox once
        // it is ready, are saved at once.
        if (type == 3) { //  Si no es tiene acceso a la API de Dropbox (Login)
            boolean dropboxNotReady = sharedPreferences.getInt("dropbox", 0) == 0;

            if (dropboxNotReady) {
                showAttentionDialog(R.drawable.logo_dropbox, R.string.dropbox,
                        R.string.manual_backup_required_01, R.string.manual_backup_required_02);

                return;
            }
        }

        // The server choice only shows a notice and leaves backup_send_to unchanged.
        if (type == 1) {
            showAttentionDialog(R.drawable.logo_server, R.string.server,
                    R.string.message_server_automatic_backup, R.string.text_empty);

        } else if (type == 2) {
            //  TO ENABLE AUTOMATIC BACKUP (DRIVE) (Check Google Credentials)
            SendToCredentialsCallback callback = new SendToCredentialsCallback(this, resId, type);

            Log.i("CREDENTIALS_MANAGER", "isLoggedIn()");

            // Lookup order is the cached TaskRunner e-mail, then last_email in preferences, then a
            // background task. The first address found reaches the callback with TRUE.
            String cachedEmail = TaskRunner.loggedEmail;

            if (cachedEmail != null) {
                callback.invoke(Boolean.TRUE, cachedEmail);
                return;
            }

            String lastEmail = new ExpenseUtils(context, 24).getStorePreferences().getString("last_email", null);
            // Copied into the cache even when null, so the next call reads the preferences again.
            TaskRunner.loggedEmail = lastEmail;

            if (lastEmail != null) {
                callback.invoke(Boolean.TRUE, lastEmail);
                return;
            }

            //  No cached e-mail: look up the credentials in the background
            WorkDispatcher workDispatcher = WorkDispatchers.shared;
            // The outcome reaches the callback later, not this method.
            TaskLauncher.launch(ScopeFactory.create(ScopeDispatchers.dispatcher), null, null,
                    new SuspendTask(context, callback, null, 12), 3);

        } else {
            spinnerSendTo.setText(resId);
            // Changing the destination wipes the automatic schedule and refreshes which rows are
            // visible.
            sharedPreferences.edit().putInt("backup_send_to", type).apply();
            clearAutomaticBackups();
            updateVisibility();
        }
    }

    //  ----------------------------------------------------------------------------------------------
    public final void performBackupActionWrapper(int action, int target) {
        //  Server and e-mail backups need a valid Google account
        boolean isOtherTarget = (target == 4 || target == 1);
        // Example: target 1 with backupEmail "Email" is deferred. Target 2 runs at once whatever
        // the address, and target 4 with a stored address also runs at once.
        boolean notEmailEmpty = !backupEmail.isEmpty() && !backupEmail.equals("Email");

        if (!isOtherTarget || notEmailEmpty) {
            performBackupAction(action, target);
        } else {
            pendingAction = action;     //  BACKUP: 0=SAVE, 1=SEARCH
            pendingTarget = target;     //  BACKUP: 0=DEVICE,1=SERVER,2=DRIVE,3=DROPBOX,4=EMAIL

            // pendingAction and pendingTarget keep the request while the credential check runs.
            checkGoogleCredentials();
        }
    }

    //  ----------------------------------------------------------------------------------------------
    private void performBackupAction(int option, int place) {
        // An option of 0 saves and 1 restores or searches. Place uses target codes 0 to 4, and the
        // places are tested one by one, so at most one branch fires. The restore side has no place
        // 4 branch, so option 1 with e-mail does nothing.
        if (option == 0) {
            //  1.- SAVE FILE -----------------------------------------------------------------------
            if (place == 0) {
                // Target is database.sqlite inside the backup folder; the working backup file is
                // copied there.
                File file = new File((File) backupManager.backupFolder, "database.sqlite");

                boolean success = backupManager.copyFile((File) backupManager.backupFile, file);

                Context backupContext = (Context) backupManager.context;

                //  MESSAGE: BACKUP SAVED
                String[] message;
                if (success)
                    message = new String[]{"success", backupContext.getString(R.string.message_information_04), file.toString()};
                else
                    message = new String[]{"error", backupContext.getString(R.string.message_attention_21), file.toString()};

                // The status at index 0 picks the dialog layout; the target path at index 2 is
                // shown in both cases.
                boolean operationSuccessful = message[0].equals("success");

                if (operationSuccessful)
                    dialogManager.showMessageDialog(R.string.message_information_04, R.layout.dialog_information, message[2]);
                else
                    dialogManager.showMessageDialog(R.string.message_attention_21, R.layout.dialog_attention, message[2]);
            }

            // 2.- Search for user Backup/s --------------------------------------------------------
            if (place == 1)
                searchUserBackups(0);

            //  3.- GOOGLE DRIVE API ----------------------------------------------------------------
            if (place == 2)
                startDriveActivity(0);

            //  4.- DROPBOX SAVE --------------------------------------------------------------------
            if (place == 3) {
                //  BACKUP: SAVE BACKUP
                Log.i("FRAGMENT_DATABASE", "Save backup on Dropbox...");

                DropboxBackupManager dropboxBackup = new DropboxBackupManager(context);
                backupManager.prepareBackupFile();
                dropboxBackup.upload((File) backupManager.backupFile, false);
            }

            if (place == 4) {
                // An e-mail save signs in first; the result is handed to a DispatchFunction built
                // with this fragment.
                if (signInHelper == null)
                    signInHelper = new SignInHelper(context);

                signInHelper.launch(requireActivity(), new DispatchFunction(this, 21));
            }
        }

        if (option == 1) {
            //  1.- LOCAL BACKUP
            if (place == 0) {
                //  BACKUP: RESTORE BACKUP (DEVICE)
                ViewHolder viewHolder = new ViewHolder(context);

                // The progress dialog is built on the holder's context and stored back in the
                // holder, which ExportRunnable receives.
                Context holderContext = (Context) viewHolder.context;

                Dialog progressDialog = ProgressDialog.show(holderContext,
                        holderContext.getString(R.string.dialog_progress),
                        holderContext.getString(R.string.message_progress_05));

                viewHolder.progressDialog = progressDialog;

                // Not cancelable, so the user cannot dismiss it while the restore runs.
                progressDialog.setCancelable(false);

                ExecutorService executor = Executors.newSingleThreadExecutor();
                Runnable runnable = new ExportRunnable(viewHolder, 0);

                executor.execute(runnable);
                // shutdown lets the queued task finish and then releases the thread; it does not
                // block here.
                executor.shutdown();
            }

            //  2.- SEARCH FOR USER BACKUP/S
            if (place == 1)
                searchUserBackups(2);

            //  3.- GOOGLE DRIVE API
            if (place == 2)
                startDriveActivity(2);

            //  4.- DROPBOX API
            if (place == 3) {
                //  BACKUP: GET FOLDER LIST
                Log.i("FRAGMENT_DATABASE", "Get file list from Dropbox...");

                DropboxBackupManager dropboxBackup = new DropboxBackupManager(context);
                // Action 4 with the host as callback, the same setup onResume uses to list Dropbox
                // backups.
                dropboxBackup.action = 4;
                dropboxBackup.callbackListener = listener;
                dropboxBackup.start();
            }
        }
    }

    //  BACKUP: VERIFICA CREDENCIALES GOOGLE
    public final void checkGoogleCredentials() {
        // Shows a loading dialog for backupEmail, then starts the credential check; the result
        // reaches an AuthCallback built with this fragment.
        Log.i("FRAGMENT_DATABASE", "googleCredentials()");

        //  MENSAJE: GOOGLE CREDENCIALES
        credentialsTask = LoadingDialogFragment.newGoogleInstance(backupEmail);
        credentialsTask.show(q(), "");

        TaskRunner.runWithCredentials(context, new AuthCallback(this));
    }

    //  ----------------------------------------------------------------------------------------------
    //  SECTION: BACKUP: BUSCA RESPALDOS EN INTERNET (E-MAIL)
    //  ----------------------------------------------------------------------------------------------
    public final void searchUserBackups(int option) {
        //  BUSCA RESPALDOS DEL USUARIO EN INTERNET:
        setEnableButtons2(false);

        // The buttons were disabled just above; both paths below report back through authCallback.
        BackupDialogController backupDialogController = new BackupDialogController(context, q());

        // Handed to BackupCallback on the online path; on the offline path its onFinish is called
        // directly.
        AuthCallback authCallback = new AuthCallback(this);

        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();

        // A null active network, or one that is not available or not connected, takes the offline
        // message path.
        if (activeNetwork != null && activeNetwork.isAvailable() && activeNetwork.isConnected()) {
            //  MENSAJE: BUSCANDO RESPALDOS
            backupDialogController.showLoadingDialog(R.string.message_progress_07);

            //  BUSCA RESPALDOS EN SERVIDOR
            HttpClient dbInstance = new HttpClient(context);

            BackupCallback jsonCallback = new BackupCallback(backupDialogController, option, authCallback);

            Log.i("REQUEST_BACKUPS_S3", "searchUser(): https://api.example/users/search");

            JSONObject jsonObject = new JSONObject();

            // A JSONException is only logged, so the request is still sent with whatever the
            // object holds.
            try {
                jsonObject.put("email", dbInstance.userEmail);
            } catch (JSONException e) {
                Log.e("SERVER_RESPONSE", "Failed to get json user: : " + e.getMessage());
            }

            Log.i("REQUEST_BACKUPS_S3", "getParamsEmail(): " + jsonObject);

            // Both wrappers share the client and jsonCallback, so either outcome reports through
            // the same BackupCallback.
            CallbackHandler volleyResponse = new CallbackHandler(19, dbInstance, jsonCallback);

            CallbackAdapter errorListener = new CallbackAdapter(dbInstance, jsonCallback, 18);

            BackendRequest jsonRequest = new BackendRequest(dbInstance, jsonObject, volleyResponse, errorListener, (byte) 0);

            ExceptionFactory2.execute(jsonRequest);

        } else {
            //  MENSAJE: ESTA CAIDO EL INTERNET
            backupDialogController.storage.showMessageDialog(R.string.message_not_network, R.layout.dialog_attention, "");

            authCallback.onFinish();

        }
    }

    //  ----------------------------------------------------------------------------------------------
    public final void clearAutomaticBackups() {
        //  CLEAR AUTOMATIC BACKUPS
        //  When a user selects a different backup option (Device, Server, Drive or Dropbox) the
        //  automatic backup values (Daily, Weekly & Monthly) are cleared.

        SharedPreferences.Editor editor = sharedPreferences.edit();
        // Daily and monthly are reset to empty strings but weekly to 0, keeping the type each key
        // is stored with. A typed read of a key stored with another type throws
        // ClassCastException.
        editor.putString("automatic_backup_daily", "");
        editor.putInt("automatic_backup_weekly", 0);
        editor.putString("automatic_backup_monthly", "");
        // apply updates the in-memory values at once and writes to disk in the background.
        editor.apply();
    }

    //  ----------------------------------------------------------------------------------------------
    public final void setEnableButtons2(boolean enable) {
        //  ENABLE BUTTONS
        Log.i("FRAGMENT_DATABASE", "setEnableButtons(): " + enable);

        // buttonEmail is left as it is.
        buttonCreate.setEnabled(enable);
        buttonSearch.setEnabled(enable);
        buttonReset.setEnabled(enable);
        buttonDetails.setEnabled(enable);
    }

    //  ----------------------------------------------------------------------------------------------
    //  DIALOGO DE LAS OPCION DE GUARDAR O CARGAR RESPALDO
    //  ----------------------------------------------------------------------------------------------
    public final void showBackupDialog(final int option) {
        //  1.- CREATE DIALOG:
        final Dialog dialog = dialogManager.createLayoutDialog(R.layout.dialog_backup, true);
        ListView listView = dialog.findViewById(R.id.listBackups);
        TextView textTitle = dialog.findViewById(R.id.titleDialog);
        View buttonClose = ((ThemeHelper) dialogManager.themeHelper).styleButton(R.id.buttonClose);

        //  2.- CATEGORY ITEMS:
        ArrayList<ChoiceItem> listItems = new ArrayList<>();

        listItems.add(createOption(R.string.device, R.drawable.ic_device));
        listItems.add(createOption(R.string.server, R.drawable.ic_server));
        listItems.add(createOption(R.string.drive, R.drawable.ic_drive));
        listItems.add(createOption(R.string.dropbox, R.drawable.ic_dropbox));

        // Only the save dialog adds e-mail, so saving lists five destinations and searching four,
        // with each list index equal to the target code. The loop below gives a TitleClickListener
        // to items from index 1 on, so Device at index 0 gets none.
        if (option == 0)
            listItems.add(createOption(R.string.email, R.drawable.ic_email));

        //  Listeners for items:
        for (int i = 1; i < listItems.size(); i++)
            listItems.get(i).clickListener = new TitleClickListener(this, 4);

        //  SELECT THE LAYOUT:
        ListAdapter2 dialogAdapter = new ListAdapter2(context, listItems, 0);

        //  ADD LISTENERS:
        textTitle.setText(option == 0
                ? R.string.database_backup
                : R.string.database_search);

        listView.setAdapter(dialogAdapter);
        listView.setOnItemClickListener(new BackupItemClickListener(option, this, dialog));

        //  Botones:
        buttonClose.setOnClickListener(new DialogDismissListener2(dialog, 10));
    }

    //  ----------------------------------------------------------------------------------------------
    public final void showAttentionDialog(int iconRes, int titleRes, int line1Res, int line2Res) {
        Dialog dialog = dialogManager.createLayoutDialog(R.layout.dialog_attention, false);

        //  CREATE INSTANCES:
        TextView  titleDialog = ((ThemeHelper) dialogManager.themeHelper).styleHeaderText(R.id.titleDialog);
        TextView  textLine1 = ((ThemeHelper) dialogManager.themeHelper).styleSecondaryText(R.id.textLine1);
        TextView  textLine2 = ((ThemeHelper) dialogManager.themeHelper).styleSecondaryText(R.id.textLine2);
        Button buttonOk = ((ThemeHelper) dialogManager.themeHelper).styleButton(R.id.buttonOk);

        //  ADD TEXT AND LISTENERS:
        titleDialog.setText(titleRes);
        // The icon is drawn in the bottom drawable slot, below the title text.
        titleDialog.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, iconRes);
        textLine1.setText(line1Res);
        // line2Res may be text_empty when one line is enough, as the server notice passes.
        textLine2.setText(line2Res);

        buttonOk.setOnClickListener(new DialogDismissListener2(dialog, 13));
    }

    //  ----------------------------------------------------------------------------------------------
    public final void startDriveActivity(int type) {
        //  BACKUP: GOOGLE DRIVE
        Intent replyIntent = new Intent(listener, DriveV3.class);
        // type 0 uploads and any other value lists Drive files; callers pass 0 or 2.
        replyIntent.putExtra("drive_action", type);

        if (type == 0) {   //  UPLOAD ====================================================================
            //  SAVE BACKUP (Google Drive):
            backupManager.prepareBackupFile();
            File backupFile = (File) backupManager.backupFile;

            replyIntent.putExtra("rewarded_backup_upload", true);
            replyIntent.putExtra("file_drive", "database.sqlite");
            replyIntent.putExtra("file_path", backupFile.getAbsolutePath());

            Log.i("FRAGMENT_DATABASE", "Save backup on Google Drive...");
        } else {           //  RESTORE ====================================================================
            //  GET FOLDER LIST (Google Drive):
            Log.i("FRAGMENT_DATABASE", "Get file list from Google Drive...");
        }

        context.startActivity(replyIntent);
        // The activity is started on the fragment context, then the fade transition is applied on
        // the host.
        listener.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    //  ----------------------------------------------------------------------------------------------
    public final void updateVisibility() {
        // The defaults match getOptionText: period 1 (daily) and destination 0 (device). Period 0
        // hides both rows. Otherwise the send-to row shows, and the connection row shows only when
        // the destination is not the device; e.g. period 2 with send_to 2 shows both. INVISIBLE
        // keeps the rows' space in the layout.
        int period = sharedPreferences.getInt("backup_period", 1);
        int sendTo = sharedPreferences.getInt("backup_send_to", 0);

        if (period == 0) {  //  Nunca (Never)
            layoutSendTo.setVisibility(View.INVISIBLE);
            layoutConnection.setVisibility(View.INVISIBLE);
            return;
        }

        layoutSendTo.setVisibility(View.VISIBLE);

        if (sendTo == 0)
            layoutConnection.setVisibility(View.INVISIBLE);
        else
            layoutConnection.setVisibility(View.VISIBLE);

    }

    //  ----------------------------------------------------------------------------------------------
    public final String getOptionText(int position) {
        // Unknown codes leave the text empty, e.g. backup_period 5 or backup_send_to 4 yields "".
        // Each branch sets at most one string.
        String text = "";

        if (position == 0) {
            //  AUTOMATIC BACKUP:
            int period = sharedPreferences.getInt("backup_period", 1);

            if (period == 0)
                text = context.getString(R.string.never);

            if (period == 1)
                text = context.getString(R.string.daily);

            if (period == 2)
                text = context.getString(R.string.weekly);

            if (period == 3)
                text = context.getString(R.string.monthly);
        }

        if (position == 1) {
            //  SEND TO (BACKUP):
            switch (sharedPreferences.getInt("backup_send_to", 0)) {
                case 0: //  INTERNAL MEMORY
                    text = context.getString(R.string.device);
                    break;

                case 1: //  BACKEND SERVER
                    text = context.getString(R.string.server);
                    break;

                case 2: //  GOOGLE DRIVE
                    text = context.getString(R.string.drive);
                    break;

                case 3: //  DROPBOX
                    text = context.getString(R.string.dropbox);
                    break;
            }

        }

        if (position == 2) {
            //  CONNECTION:
            int connection = sharedPreferences.getInt("backup_connection", 0);

            if (connection == 0)
                text = context.getString(R.string.database_backup_connection_01);
            else if (connection == 1)
                text = context.getString(R.string.database_backup_connection_02);
        }

        return text;
    }

}
