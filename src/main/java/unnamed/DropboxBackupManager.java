/*
 * Backs up, lists, downloads and restores the app's database file in a Dropbox folder named by a
 * stored preference, and drives a progress dialog for these jobs. upload sets the local file, the
 * remote name and the action code, then start checks the saved credential. A missing or failing
 * credential stores the pending request in preferences and opens ActivityDropboxAuth; otherwise
 * actions 2 and 3 start the lazily built helper and the rest call connectAndShowDialog.
 * connectAndShowDialog builds dropboxClient, shows the dialog, caches its views and starts two
 * background tasks; the upload, download, listing and restore methods then rely on that client and
 * those views. The upload, download and listing methods rethrow any throwable, checked or not,
 * through sneakyThrow.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.StrictMode;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executors;

import mic.app.gastosdiarios.R;
import mic.app.gastosdiarios.dropbox.ActivityDropboxAuth;

public final class DropboxBackupManager {
    public final Context context;
    public final FocusTransactionManager linkHelper;
    public final LazyValue authLazy;
    public final SharedPreferences preferences;
    public final String folderName;
    /**
     * Raw list of BackupEntry objects, cleared and refilled by refreshBackupList.
     */
    public final ArrayList backupList;

    /**
     * Text for the last result: it starts as message_drive_01 and is replaced by the empty-folder,
     * uploaded or downloaded message.
     */
    public String statusMessage;
    /**
     * Remote file name under folderName, set by upload and used by every transfer.
     */
    public String fileName;
    /**
     * Local file read by the upload methods and overwritten by downloadBackup2.
     */
    public File backupFile;
    /**
     * Null until connectAndShowDialog finds a saved credential; its primary field serves file
     * calls and its secondary field serves account calls.
     */
    public ExpenseUtils dropboxClient;

    /**
     * Request code set by upload (2 or 5) and stored as dropbox_action when authentication is
     * needed; start routes on it.
     */
    public int action;

    public ActivityCallbacks2 callbackListener;
    /**
     * The dialog and the views below are set only by connectAndShowDialog; restoreFromFile and
     * dismissDialog report through RuntimeChecks.failWith if it has not run.
     */
    public Dialog progressDialog;
    public ProgressBar progressBar;
    public TextView messageView;
    public TextView fileNameView;
    public Button closeButton;

    /**
     * Reset to false each time connectAndShowDialog begins.
     */
    public boolean running;

    public DropboxBackupManager(Context context) {
        // getClass() acts only as a null check: a null context throws NullPointerException before
        // any field is set.
        context.getClass();
        this.context = context;
        // callbackListener stays null when the context does not implement ActivityCallbacks2, and
        // start then opens no screen and starts no helper, without error.
        this.callbackListener = context instanceof ActivityCallbacks2 ? (ActivityCallbacks2) context : null;
        // authLazy.getValue() is called only for actions 2 and 3 in start.
        this.authLazy = new LazyValue(new UpdateTask(this, 7));
        this.linkHelper = new FocusTransactionManager(context);
        this.preferences = new ExpenseUtils(context, 24).getStorePreferences();
        String string = context.getString(R.string.message_drive_01);
        string.getClass();
        this.statusMessage = string;
        this.fileName = "";
        // The folder name comes from the dropbox_folder_name preference and defaults to the app
        // name; every remote path is "/" + folderName + "/" + file name.
        String string2 = this.preferences.getString("dropbox_folder_name", context.getString(R.string.app_name));
        this.folderName = string2 != null ? string2 : "";
        this.backupList = new ArrayList();
    }

    /**
     * Refreshes the list and, only when no backup file was found, switches statusMessage to the
     * empty-folder message; otherwise statusMessage keeps its previous text.
     */
    public final void listBackups() {
        android.util.Log.i("DROPBOX_V7", "getBackups()");
        refreshBackupList();
        if (backupList.isEmpty()) {
            String string = context.getString(R.string.message_dropbox_05);
            string.getClass();
            statusMessage = string;
        }
    }

    public static String extractExtension(String input) {
        // Returns the text after the position that findLastIndex reports for ".";
        // refreshBackupList compares the result with sqlite, string and db.
        return input.substring(StringEscaper.findLastIndex(input, 6, ".") + 1);
    }

    /**
     * Rebuilds backupList from the remote folder, following paging cursors, then sorts it and
     * deletes surplus automatic backups from the folder. With no client or no service, the list
     * ends up empty and nothing is deleted.
     */
    public final void refreshBackupList() {
        try {
            ArrayList list = this.backupList;
            list.clear();
            ExpenseUtils client = dropboxClient;
            String folder = folderName;
            FolderListing listFolderResult;
            if (client != null) {
                ServiceAdapter service = (ServiceAdapter) client.primary;
                if (service != null) {
                    // The listed path ends in a slash, e.g. folderName Backups gives "/Backups/".
                    String path = StringUtils2.concatPath("/", folder, "/");
                    FolderListRequest arg = new FolderListRequest(path, false, false, false, false, true, null, null, null, true);
                    try {
                        HttpTransport transport = (HttpTransport) service.transport;
                        TokenCallback defaultCallback = TokenCallback.DEFAULT;
                        listFolderResult = (FolderListing) transport.call("api.dropboxapi.com", "2/files/list_folder", arg,
                                FileSerializers.LIST_FOLDER_ARG, FileSerializers.LIST_FOLDER_RESULT,
                                FileErrorSerializers.LIST_FOLDER);
                    } catch (RouteCallException e) {
                        // A route error that carries a value becomes a ServiceException with the
                        // request id; a missing value goes to ValueChecks.fail, and the return
                        // runs only if that call returns.
                        FolderListError errorValue = (FolderListError) e.errorValue;
                        String msg = DropboxException.buildMessage(e.requestId, errorValue, "2/files/list_folder");
                        ServiceException exception = new ServiceException(msg, 1);
                        if (errorValue != null) {
                            throw exception;
                        }
                        ValueChecks.fail("errorValue");
                        return;
                    }
                } else {
                    listFolderResult = null;
                }
            } else {
                listFolderResult = null;
            }
            // Each page is processed and then replaced by the continue result; the loop ends when
            // hasMore is false or no client is available.
            while (listFolderResult != null) {
                List entries = listFolderResult.entries;
                entries.getClass();
                for (EntryMetadata metadata : (List<EntryMetadata>) entries) {
                    String path = metadata.getPath();
                    path.getClass();
                    // Only database backup files are listed
                    String extLower = extractExtension(path);
                    // Only names ending in sqlite, string or db become entries; all others are
                    // skipped.
                    if (!extLower.equals("sqlite") && !extLower.equals("string") && !extLower.equals("db")) {
                        continue;
                    }
                    String extExact = extractExtension(path);
                    // The date text is characters 9 to 18 of the path, taken only for 22-character
                    // .db names or 26-character .sqlite names. For example, a 26-character name
                    // ending in .sqlite yields the 10 characters from index 9, and any other name
                    // yields an empty date.
                    String timestamp = path.length() == 22 && extExact.equals("db") ? path.substring(9, 19)
                            : path.length() == 26 && extExact.equals("sqlite") ? path.substring(9, 19) : "";
                    String displayName;
                    // There are three display cases. The fixed name database.sqlite, used by
                    // upload without an output name, is labelled as the user's copy. 26-character
                    // .sqlite names are labelled automatic, and anything else shows its path.
                    if (path.equals("database.sqlite")) {
                        String user = context.getString(R.string.user);
                        displayName = ColorListFiller.concat(user, " sqlite");
                    } else if (path.length() == 26 && extractExtension(path).equals("sqlite")) {
                        displayName = context.getString(R.string.automatic);
                        displayName.getClass();
                    } else {
                        displayName = path;
                    }
                    BackupEntry entry = new BackupEntry();
                    entry.selected = false;
                    entry.fileName = path;
                    entry.dateText = timestamp;
                    entry.note = "";
                    entry.displayName = displayName;
                    // count is always "0" here, selected starts false and note starts empty.
                    entry.count = String.valueOf(0);
                    list.add(entry);
                }
                FolderListing nextResult = null;
                // Without more pages, or if the client or service is gone, nextResult stays null
                // and the loop ends.
                if (listFolderResult.hasMore) {
                    ExpenseUtils client2 = dropboxClient;
                    if (client2 != null) {
                        ServiceAdapter service = (ServiceAdapter) client2.primary;
                        if (service != null) {
                            String cursorValue = listFolderResult.cursor;
                            FolderContinueRequest continueArg = new FolderContinueRequest(cursorValue);
                            try {
                                HttpTransport transport = (HttpTransport) service.transport;
                                TokenCallback defaultCallback = TokenCallback.DEFAULT;
                                nextResult = (FolderListing) transport.call("api.dropboxapi.com", "2/files/list_folder/continue",
                                        continueArg, FileSerializers.LIST_FOLDER_CONTINUE_ARG,
                                        FileSerializers.LIST_FOLDER_RESULT, FileErrorSerializers.LIST_FOLDER_CONTINUE);
                            } catch (RouteCallException e) {
                                FolderContinueError errorValue = (FolderContinueError) e.errorValue;
                                String msg = DropboxException.buildMessage(e.requestId, errorValue,
                                        "2/files/list_folder/continue");
                                ServiceException exception = new ServiceException(msg, 1);
                                if (errorValue != null) {
                                    throw exception;
                                }
                                ValueChecks.fail("errorValue");
                                return;
                            }
                        }
                    }
                }
                listFolderResult = nextResult;
            }
            // Two sorts run in order: first with the ComparatorAdapter, then, for two or more
            // entries, with FieldComparator(12). The list is then reversed, and the deletion pass
            // below works on that final order.
            ComparatorAdapter comparatorAdapter = new ComparatorAdapter(new ComparatorFactory(17), 2);
            ListSorter.sortInPlace(list, comparatorAdapter);
            android.util.Log.i("DROPBOX_V7", "cleanBackupFolder()");
            if (list.size() > 1) {
                FieldComparator descendingComparator = new FieldComparator(12);
                ListSorter.sortInPlace(list, descendingComparator);
            }
            Collections.reverse(list);
            int size = list.size();
            int position = 0;
            for (int index = 0; index < size; index++) {
                Object next = list.get(index);
                // position runs in step with index; the negative check catches int overflow of the
                // counter.
                int idx = position++;
                if (idx < 0) {
                    LogTarget.throwOverflow();
                }
                BackupEntry backupEntry = (BackupEntry) next;
                // Automatic backups past the first eight entries are removed from the folder
                if (idx > 7 && RuntimeChecks.equal(backupEntry.displayName, context.getString(R.string.automatic))) {
                    // Deletion looks up the metadata by full path and deletes by its id. A file
                    // that is not found is skipped, and a TokenRequestException is only logged, so
                    // the remaining entries are still processed.
                    String deletableName = backupEntry.fileName;
                    deletableName.getClass();
                    android.util.Log.i("DROPBOX_V7", "deleteFile(): ".concat(deletableName));
                    try {
                        String fullPath = "/" + folderName + "/" + deletableName;
                        ExpenseUtils client2 = dropboxClient;
                        ServiceAdapter service;
                        EntryMetadata metadata;
                        if (client2 != null && (service = (ServiceAdapter) client2.primary) != null) {
                            metadata = service.getMetadata(fullPath);
                        } else {
                            metadata = null;
                        }
                        if (metadata != null) {
                            ExpenseUtils client3 = dropboxClient;
                            if (client3 != null) {
                                ServiceAdapter service3 = (ServiceAdapter) client3.primary;
                                if (service3 != null) {
                                    service3.delete(metadata.getId());
                                }
                            }
                            android.util.Log.i("DROPBOX_V7", "The file: " + deletableName + " was successfully deleted!");
                        }
                    } catch (TokenRequestException e) {
                        TextBuilder.logTagged("error: ", e.getMessage(), "DROPBOX_V7");
                    }
                }
            }
        } catch (Throwable thrown) {
            // Any other throwable, checked or not, leaves the method unchanged through
            // sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Entry point after upload: it checks the saved credential and either connects or sends the
     * user to ActivityDropboxAuth.
     */
    public final void start() {
        // StrictMode is relaxed for the calling thread because the account check below makes a
        // network call on it.
        StrictMode.ThreadPolicy.Builder policyBuilder = new StrictMode.ThreadPolicy.Builder();
        StrictMode.ThreadPolicy policy = policyBuilder.permitAll().build();
        StrictMode.setThreadPolicy(policy);
        // loadSavedCredential returns null both when no credential is stored and when the stored
        // one cannot be read, so both cases reach the auth screen in the else branch.
        if (loadSavedCredential() != null) {
            try {
                DropboxCredential credential = loadSavedCredential();
                // This client only tests the credential with getCurrentAccount and is then
                // dropped; connectAndShowDialog builds its own from the same preference.
                ExpenseUtils client = credential == null
                        ? null : new ExpenseUtils(new RequestConfig("dropbox", null, DefaultRequestor.INSTANCE), credential);
                if (client != null) {
                    AccountService accountService = (AccountService) client.secondary;
                    if (accountService != null) {
                        accountService.getCurrentAccount();
                    }
                }
            } catch (Exception e) {
                // Any failure of that test is treated as not linked: the pending request is saved
                // and the auth screen opened, and no connection is made.
                String message = e.getMessage();
                android.util.Log.e("DROPBOX_V7", message == null ? "" : message);
                int currentAction = action;
                java.io.File file = backupFile;
                String currentFileName = fileName;
                android.util.Log.i("DROPBOX_V7", "ActivityDropboxAuth()");
                // The action, the remote name and the local output name are kept in preferences
                // while ActivityDropboxAuth runs, and dropbox_show_message is set false;
                // file_output is written only when backupFile exists.
                SharedPreferences.Editor editor = preferences.edit();
                editor.putInt("dropbox_action", currentAction);
                editor.putString("file_name", currentFileName);
                editor.putBoolean("dropbox_show_message", false);
                if (file != null) {
                    editor.putString("file_output", file.getName());
                }
                editor.apply();
                Intent intent = new Intent(context, ActivityDropboxAuth.class);
                // Without a callbackListener no screen is opened, but the preferences are still
                // written.
                if (callbackListener != null) {
                    callbackListener.startActivity(intent);
                }
                android.util.Log.e("DROPBOX_V7", "Dropbox: app isn't linked, open the ActivityDropboxAuth.");
                return;
            }
            // Actions 2 and 3 first start the lazily built helper, with DispatchFunction as its
            // continuation. Every other action, including 5 from upload, connects directly
            // with no callback.
            int currentAction = action;
            switch (currentAction) {
                case 2:
                case 3:
                    if (callbackListener != null) {
                        ((BillingHelper) authLazy.getValue()).start(callbackListener, new DispatchFunction(this, 18));
                    }
                    break;
                default: {
                    connectAndShowDialog(null);
                    break;
                }
            }

            android.util.Log.i("DROPBOX_V7", "Dropbox: app is linked.");
        } else {
            // Same preference writes and auth launch as the failure path above, reached when no
            // credential is stored at all.
            int currentAction = action;
            java.io.File file = backupFile;
            String currentFileName = fileName;
            android.util.Log.i("DROPBOX_V7", "ActivityDropboxAuth()");
            SharedPreferences.Editor editor = preferences.edit();
            editor.putInt("dropbox_action", currentAction);
            editor.putString("file_name", currentFileName);
            editor.putBoolean("dropbox_show_message", false);
            if (file != null) {
                editor.putString("file_output", file.getName());
            }
            editor.apply();
            Intent intent = new Intent(context, ActivityDropboxAuth.class);
            if (callbackListener != null) {
                callbackListener.startActivity(intent);
            }
            android.util.Log.e("DROPBOX_V7", "Dropbox: app isn't linked, open the ActivityDropboxAuth.");
        }
    }

    /**
     * Builds dropboxClient from the saved credential, then shows the connection dialog and hands
     * work to two background threads. Without a credential it shows nothing and, if a callback was
     * given, only reports false to it.
     */
    public final void connectAndShowDialog(OnceRunner callback) {
        running = false;
        Log.i("DROPBOX_V7", "executeOnBackground()");
        DropboxCredential savedCredential = loadSavedCredential();
        // The client is rebuilt on every call, so a credential stored after authentication is
        // picked up here.
        dropboxClient = savedCredential == null
                ? null : new ExpenseUtils(new RequestConfig("dropbox", null, DefaultRequestor.INSTANCE), savedCredential);
        if (dropboxClient != null) {
            Log.i("DROPBOX_V7", "showDialogConnection()");
            Dialog dialog = new Dialog(context);
            // The feature must be requested before setContentView.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_connection);
            dialog.setCancelable(true);
            dialog.show();
            progressDialog = dialog;
            ImageView logo = dialog.findViewById(R.id.imageLogo);
            // progressDialog was just assigned from a shown dialog, so each following null check
            // passes; the failWith branches name the field that would be missing.
            dialog = progressDialog;
            if (dialog != null) {
                TextView titleView = dialog.findViewById(R.id.textTitle);
                // logo and titleView are used without null checks, so the layout must contain
                // imageLogo and textTitle.
                logo.setImageResource(R.drawable.logo_dropbox);
                titleView.setText(R.string.dropbox);
                dialog = progressDialog;
                if (dialog != null) {
                    TextView emailView = dialog.findViewById(R.id.textEmail);
                    dialog = progressDialog;
                    if (dialog != null) {
                        View progressIndicator = dialog.findViewById(R.id.progressAction);
                        // getClass() throws if the layout lacks the view, and each cast assumes
                        // the view type in dialog_connection.
                        progressIndicator.getClass();
                        progressBar = (ProgressBar) progressIndicator;
                        dialog = progressDialog;
                        if (dialog != null) {
                            View messageView = dialog.findViewById(R.id.textMessage);
                            messageView.getClass();
                            this.messageView = (TextView) messageView;
                            dialog = progressDialog;
                            if (dialog != null) {
                                View fileNameView = dialog.findViewById(R.id.textFileName);
                                fileNameView.getClass();
                                this.fileNameView = (TextView) fileNameView;
                                dialog = progressDialog;
                                if (dialog != null) {
                                    View closeButton = dialog.findViewById(R.id.buttonClose);
                                    closeButton.getClass();
                                    this.closeButton = (Button) closeButton;
                                    Button button = this.closeButton;
                                    if (button != null) {
                                        // The close button stays hidden until something else shows it.
                                        button.setVisibility(View.GONE);
                                        Button button2 = this.closeButton;
                                        if (button2 != null) {
                                            ClickDispatcher clickDispatcher = new ClickDispatcher(this, 13);
                                            button2.setOnClickListener(clickDispatcher);

                                            // Two single-thread executors run in parallel: one
                                            // runs a TaskRunnable4 given emailView, the other runs
                                            // DropboxRunnable with the callback. shutdown right
                                            // after execute lets each submitted task finish,
                                            // accepts no further tasks and lets the thread end
                                            // once it is idle.
                                            java.util.concurrent.ExecutorService emailExecutor = Executors.newSingleThreadExecutor();
                                            TaskRunnable4 task = new TaskRunnable4(28, this, emailView);
                                            emailExecutor.execute(task);
                                            emailExecutor.shutdown();
                                            java.util.concurrent.ExecutorService backupExecutor = Executors.newSingleThreadExecutor();
                                            DropboxRunnable runnable = new DropboxRunnable(this, callback, 0);
                                            backupExecutor.execute(runnable);
                                            backupExecutor.shutdown();
                                            return;
                                        }
                                        RuntimeChecks.failWith("buttonClose");
                                    } else {
                                        RuntimeChecks.failWith("buttonClose");
                                    }
                                } else {
                                    RuntimeChecks.failWith("dlgProgress");
                                }
                            } else {
                                RuntimeChecks.failWith("dlgProgress");
                            }
                        } else {
                            RuntimeChecks.failWith("dlgProgress");
                        }
                    } else {
                        RuntimeChecks.failWith("dlgProgress");
                    }
                } else {
                    RuntimeChecks.failWith("dlgProgress");
                }
            } else {
                RuntimeChecks.failWith("dlgProgress");
            }
        } else if (callback != null) {
            callback.runOnce(false);
        }
    }

    /**
     * Uploads backupFile to "/" + folderName + "/" + fileName and sets statusMessage to the
     * uploaded message. Unlike uploadBackup2, it does nothing remote when the client or its
     * service is null, and it does no callback, no listing and no status notice.
     */
    public final void uploadDocument2() {
        try {
            Log.i("DROPBOX_V7", "uploadDocument(): " + fileName);

            String dropboxPath = ExceptionFactory.join("/", folderName, "/", fileName);

            // Opening the stream first means a missing backupFile throws FileNotFoundException
            // before any remote call.
            FileInputStream inputStream = new FileInputStream(backupFile);

            try {
                ExpenseUtils dropboxUtils = dropboxClient;
                if (dropboxUtils != null) {
                    ServiceAdapter service = (ServiceAdapter) dropboxUtils.primary;
                    if (service != null) {
                        // The holder carries the remote path and the upload mode into the
                        // ComponentRegistry call.
                        ObjectHolder holder = new ObjectHolder(dropboxPath);
                        ComponentRegistry registry = new ComponentRegistry(20, service, holder);

                        UploadMode overrideMode = UploadMode.OVERRIDE;
                        if (overrideMode != null) {
                            holder.secondary = overrideMode;
                        } else {
                            holder.secondary = UploadMode.DEFAULT;
                        }

                        InputStream streamInput = inputStream;
                        InputStream contentInput = streamInput;

                        RemoteFile uploadedFile = (RemoteFile) registry.upload(contentInput);
                    }
                }
            } catch (Throwable caught) {
                // On failure the stream is closed with the failure as primary and any close error
                // suppressed, then the failure is rethrown; on success the stream is closed
                // plainly below.
                try {
                    throw caught;
                } finally {
                    StreamClosing.closeSuppressed(inputStream, caught);
                }
            }

            inputStream.close();

            // For example: the uploaded label, a blank line, then a file name such as
            // database.sqlite.
            this.statusMessage = StringUtils2.concatWithSeparator(context.getString(R.string.message_file_uploaded), "\n\n", fileName);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Uploads backupFile the same way as uploadDocument2, but it requires a client and a service.
     * It reports success to the callback before cleanup, rebuilds the listing, which also prunes
     * automatic backups past the first eight, and sends status 3 to linkHelper.
     */
    public final void uploadBackup2(OnceRunner callback) {
        try {
            Log.i("DROPBOX_V7", "uploadBackup(): " + fileName);

            String dropboxFolder = folderName;
            String dropboxPath = ExceptionFactory.join("/", dropboxFolder, "/", fileName);

            FileInputStream inputStream = new FileInputStream(backupFile);

            try {
                ExpenseUtils dropboxUtils = dropboxClient;
                if (dropboxUtils == null) {
                    // A null client fails here; a null service fails at the getClass() check
                    // below.
                    throw new java.lang.IllegalArgumentException("Required value was null.");
                }

                ServiceAdapter service = (ServiceAdapter) dropboxUtils.primary;
                service.getClass();

                ObjectHolder holder = new ObjectHolder(dropboxPath);
                ComponentRegistry registry = new ComponentRegistry(20, service, holder);

                UploadMode overrideMode = UploadMode.OVERRIDE;
                if (overrideMode != null) {
                    holder.secondary = overrideMode;
                } else {
                    holder.secondary = UploadMode.DEFAULT;
                }

                InputStream inputStream1 = inputStream;
                InputStream content = inputStream1;

                RemoteFile uploadResult = (RemoteFile) registry.upload(content);

            } catch (Throwable uploadError) {
                try {
                    throw uploadError;
                } finally {
                    StreamClosing.closeSuppressed(inputStream, uploadError);
                }
            }

            inputStream.close();

            // The callback hears true as soon as the file is stored, before listing and pruning
            // run.
            if (callback != null) {
                callback.runOnce(true);
            }

            // Listing or pruning failures are only logged, so a completed upload still sets its
            // message and status; Errors are not caught here.
            try {
                refreshBackupList();
            } catch (Exception cleanupError) {
                Log.w("DROPBOX_V7", "Backup uploaded; cleanup failed", cleanupError);
            }

            String fileMessage = StringUtils2.concatWithSeparator(context.getString(R.string.message_file_uploaded), "\n\n", fileName);
            statusMessage = fileMessage;

            // Status code 3 is sent only after the upload and the stream close have succeeded.
            linkHelper.notifyStatus(3);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Downloads "/" + folderName + "/" + fileName into backupFile. The metadata is fetched first
     * to get the file id, then the body is copied in 16384-byte chunks.
     */
    public final void downloadBackup2() {
        try {
            android.util.Log.i("DROPBOX_V7", "downloadBackup(): " + fileName);

            String dropboxFolder = folderName;
            String fullDownloadPath = ExceptionFactory.join("/", dropboxFolder, "/", fileName);

            ExpenseUtils dropboxUtils = dropboxClient;
            if (dropboxUtils != null) {
                EntryMetadata fileMetadata = ((ServiceAdapter) dropboxUtils.primary).getMetadata(fullDownloadPath);

                // Opening the stream empties any existing backupFile before the download starts,
                // so a failure mid-copy leaves it partly written.
                FileOutputStream outputStream = new FileOutputStream(backupFile);

                try {
                    ExpenseUtils utils = dropboxClient;
                    if (utils == null) {
                        java.lang.IllegalArgumentException exception1 = new java.lang.IllegalArgumentException("Required value was null.");
                        throw exception1;
                    }

                    Downloader downloaderInstance = ((ServiceAdapter) utils.primary).download(fileMetadata.getId());

                    try {
                        InputStream inputStream;
                        // A closed downloader goes to ErrorThrower.stateError; the null assignment
                        // is reached only if that call returns.
                        if (!downloaderInstance.closed) {
                            inputStream = downloaderInstance.body;
                        } else {
                            ErrorThrower.stateError("This downloader is already closed.");
                            inputStream = null;
                        }
                        int bufferSize = StreamCopy.DEFAULT_BUFFER_SIZE;
                        byte[] buffer = new byte[16384];

                        while (true) {
                            int bytesRead;
                            try {
                                bytesRead = inputStream.read(buffer);
                            } catch (IOException readError) {
                                // Read failures are reported as Dropbox network errors
                                throw new DropboxException(new ReadFailure(readError));
                            }
                            // read returns -1 at end of stream, and each write covers exactly
                            // bytesRead bytes; e.g. a 20000-byte file is written as 16384 then
                            // 3616 bytes.
                            if (bytesRead == -1) {
                                break;
                            }
                            try {
                                outputStream.write(buffer, 0, bytesRead);
                            } catch (IOException writeError) {
                                // Write failures are reported as the original local I/O error
                                throw new WriteFailure(writeError).getUnderlying();
                            }
                        }

                    } catch (Throwable copyError) {
                        // The downloader is closed on both the failure path and the success path
                        // before its result is read.
                        downloaderInstance.close();
                        throw copyError;
                    }

                    downloaderInstance.close();
                    RemoteFile result = downloaderInstance.result;

                } catch (Throwable failure) {
                    try {
                        throw failure;
                    } finally {
                        StreamClosing.closeSuppressed(outputStream, failure);
                    }
                }

                // The output is closed plainly only after the copy succeeded; failures close it
                // through closeSuppressed above.
                outputStream.close();

                statusMessage = StringUtils2.concatWithSeparator(
                        context.getString(R.string.message_file_downloaded),
                        "\n\n",
                        fileName
                );
                return;
            }
            // Reached only when dropboxClient is null.
            ErrorThrower.nullValueError("Required value was null.");
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Hands the file to restoreFile and reports the outcome to the callback and the dialog.
     * messageView and fileNameView must already be set by connectAndShowDialog, or
     * RuntimeChecks.failWith names the missing view.
     */
    public final void restoreFromFile(java.io.File file, OnceRunner callback) {
        Log.i("DROPBOX_V7", "restore(): " + fileName);
        // A new instance is used here, not the linkHelper field.
        FocusTransactionManager linkHelper = new FocusTransactionManager(context);

        // On success the callback gets true, message_information_02 is shown and the file name is
        // made visible; on failure the callback gets false and message_attention_04 is shown.
        if (linkHelper.restoreFile(file)) {
            if (callback != null) {
                callback.runOnce(true);
            }

            TextView messageTextView = messageView;
            if (messageTextView == null) {
                RuntimeChecks.failWith("textMessage");
            } else {
                messageTextView.setText(R.string.message_information_02);

                TextView fileNameTextView = fileNameView;
                if (fileNameTextView == null) {
                    RuntimeChecks.failWith("textFileName");
                } else {
                    fileNameTextView.setText(fileName);

                    View fileNameView1 = fileNameView;
                    if (fileNameView1 == null) {
                        RuntimeChecks.failWith("textFileName");
                    } else {
                        fileNameView1.setVisibility(View.VISIBLE);
                    }
                }
            }
        } else {
            if (callback != null) {
                callback.runOnce(false);
            }

            TextView messageTextView = messageView;
            if (messageTextView == null) {
                RuntimeChecks.failWith("textMessage");
            } else {
                messageTextView.setText(R.string.message_attention_04);
            }
        }
    }

    /**
     * Valid only after connectAndShowDialog has shown the dialog; otherwise RuntimeChecks.failWith
     * reports dlgProgress.
     */
    public final void dismissDialog() {
        Dialog dialog = progressDialog;
        if (dialog == null) {
            RuntimeChecks.failWith("dlgProgress");
        } else {
            dialog.dismiss();
        }
    }

    /**
     * Makes a network account call and returns the account email. It returns "" when the client,
     * service or account is missing or a TokenRequestException occurs; other exceptions propagate.
     */
    public final String getAccountEmail() {
        String message;
        try {
            ExpenseUtils dropboxUtils = dropboxClient;

            if (dropboxUtils != null) {
                AccountService accountService = (AccountService) dropboxUtils.secondary;
                if (accountService != null) {
                    AccountInfo account = accountService.getCurrentAccount();
                    if (account != null) {
                        return account.email;
                    }
                }
            }

            return "";
        } catch (TokenRequestException unauthorizedError) {
            message = unauthorizedError.getMessage();
            Log.e("DROPBOX_V7", message == null ? "" : message);
            return "";
        }
    }

    /**
     * With useOutputName the action is 5 and the file keeps its own name. Without it the action is
     * 2 and the fixed name "database.sqlite" is used, which listing shows under the user label.
     * start then routes by action.
     */
    public final void upload(File databaseFile, boolean useOutputName) {
        databaseFile.getClass();
        // backupFile is read by the upload methods, and fileName becomes the remote name under
        // folderName.
        this.backupFile = databaseFile;
        this.action = useOutputName ? 5 : 2;

        // For example, useOutputName true with a file backup_1.db uploads as backup_1.db, while
        // false always uploads as database.sqlite.
        String resolvedFileName = useOutputName ? databaseFile.getName() : "database.sqlite";
        if (resolvedFileName != null) {
            resolvedFileName.getClass();
        }
        this.fileName = resolvedFileName;

        start();
    }

    /**
     * Parses the JSON stored under DROPBOX_CREDENTIAL with DropboxCredential.READER. It returns
     * null when nothing is stored and also, after logging, when parsing fails, so callers see a
     * corrupt value the same as a missing one.
     */
    public final DropboxCredential loadSavedCredential() {
        String savedCredential = preferences.getString("DROPBOX_CREDENTIAL", null);
        if (savedCredential != null) {
            try {
                JsonValueReader reader = DropboxCredential.READER;
                reader.getClass();
                Object result;
                try {
                    JsonTokenParser parser = JsonValueReader.parserFactory.createParser(savedCredential);
                    try {
                        result = reader.read(parser);
                    } finally {
                        // The parser is closed whether or not reading succeeds.
                        parser.close();
                    }
                } catch (JsonReadError readError) {
                    // JSON and I/O errors are converted to exceptions here, and the outer catch
                    // then turns them into a null result.
                    throw JsonReadErrors.toException(readError);
                } catch (IOException ioError) {
                    throw ReadErrorFactory.create("IOException reading from String", ioError);
                }
                return (DropboxCredential) result;
            } catch (Exception exception) {
                Log.e("DROPBOX_V7", "getSavedCredential()", exception);
                return null;
            }
        }
        return null;
    }

    // Lets checked exceptions pass through methods that do not declare them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked through erasure, so the original throwable is thrown unchanged;
        // the RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
