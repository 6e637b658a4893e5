/*
 * Activity that connects to Google Drive and carries out the action passed in the intent extra
 * "drive_action", with "file_drive" and "file_path" as its inputs. On the first onResume, unless
 * an authorization was pending when the activity was recreated, it launches a coroutine block
 * once. handleAuthResult either opens the consent screen through authLauncher, or, given a saved
 * account email and the drive.file scope, builds a Drive client into driveService. It then starts
 * a query on that client. Each Drive request runs through Tasks.call on driveService's executor,
 * with separate success and failure listeners. startAction branches on the action, and
 * cleanBackupFolder2 lists the backup files, sorts them and deletes older automatic ones.
 * accountEmail and authorizationPending survive recreation through the saved instance state.
 */
package mic.app.gastosdiarios.google;

import android.accounts.Account;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ExecutorService;

import mic.app.gastosdiarios.R;

import unnamed.DriveFile;
import unnamed.DriveCallable;
import unnamed.StringEscaper;
import unnamed.BackupEntry;
import unnamed.Backup;
import unnamed.IntentSenderRequest;
import unnamed.CollectionUtils;
import unnamed.DriveCallback;
import unnamed.LazyValue;
import unnamed.FileListResponse;
import unnamed.NetTransport;
import unnamed.CallbackAdapter;
import unnamed.ComparatorAdapter;
import unnamed.OnceRunner;
import unnamed.ClickDispatcher;
import unnamed.ResultContract;
import unnamed.FocusTransactionManager;
import unnamed.CoroutineBlock;
import unnamed.ArgumentCheck;
import unnamed.UpdateTask;
import unnamed.SignInClient;
import unnamed.BackgroundTask;
import unnamed.KeyComparator;
import unnamed.ActivityLauncher;
import unnamed.ColorListFiller;
import unnamed.CallbackHandler;
import unnamed.DispatcherRunner;
import unnamed.DatabaseResultListener;
import unnamed.ExpenseUtils;
import unnamed.DialogHelper;
import unnamed.ApiSettings;
import unnamed.AdBannerHelper;
import unnamed.ScopeProvider;
import unnamed.ContextHelper;
import unnamed.DriveClient;
import unnamed.ObserverCallback;
import unnamed.TextJoiner;
import unnamed.ComponentActivityBase;
import unnamed.ObjectUtils;
import unnamed.DeleteSuccessListener;

public final class DriveV3 extends ComponentActivityBase {
   public String appName;
   /**
    * Read from "drive_action" with a default of 9; startAction sends any value other than 0, 2 or
    * 3 to its default branch, which finishes the activity.
    */
   public int action;
   /**
    * Only logged by searchFileOnFolder2 in this class.
    */
   public String fileDriveName;
   public String filePath;
   /**
    * Assigned in handleAuthResult; every Drive request reads it and stops through failMissingView
    * while it is still null.
    */
   public ApiSettings driveService;
   public Button buttonClose;
   public ProgressBar progressAction;
   public TextView emailView;
   public TextView messageView;
   public TextView fileNameView;
   public DriveV3 context;
   /**
    * Restored from "drive_account_email"; handleAuthResult builds an Account only when this value
    * is non-blank after trimming.
    */
   public String accountEmail;
   public Dialog dialog;
   public DialogHelper customDialog;
   /**
    * True while the consent screen launched by authLauncher is open; it is saved so that a
    * recreated activity knows the result is still awaited.
    */
   public boolean authorizationPending;
   public String folderId;
   /**
    * One-shot flag: onResume launches the coroutine block only while this is true and clears it
    * first.
    */
   public boolean resumePending = true;
   public OnceRunner resultCallback;
   public final LazyValue signInLazy;
   public final ActivityLauncher authLauncher;
   public FocusTransactionManager backupManager;
   /**
    * Filled by cleanBackupFolder2, then sorted, reversed and pruned in place.
    */
   public final ArrayList backupEntries;
   /**
    * Matches case 0 in startAction.
    */
   public static final int ACTION_UPLOAD_FILE = 0;

   /**
    * signInLazy and authLauncher are final and set before onCreate runs, so they exist by the time
    * any callback uses them.
    */
   public DriveV3() {
      this.signInLazy = new LazyValue(new UpdateTask(this, 6));
      ResultContract contract = new ResultContract(5);
      this.authLauncher = this.registerLauncher(new CallbackAdapter(this, 0), contract);
      this.backupEntries = new ArrayList();
   }

   public static void logInfo(String msg) {
      Log.i("DRIVE_V3", msg);
   }

   /**
    * Shows a finished state: the message and the Drive file name, a visible close button and a
    * hidden progress bar.
    */
   public final void showResult(int resId, String driveFileName) {
      TextView textView = this.messageView;
      if (textView == null) {
         ObjectUtils.failMissingView("textMessage");
         throw null;
      }

      textView.setText(resId);
      textView = this.fileNameView;
      if (textView == null) {
         ObjectUtils.failMissingView("textFileName");
         throw null;
      }

      textView.setText(driveFileName);
      textView = this.fileNameView;
      if (textView == null) {
         ObjectUtils.failMissingView("textFileName");
         throw null;
      }
      textView.setVisibility(View.VISIBLE);

      Button backupButton = this.buttonClose;
      if (backupButton == null) {
         ObjectUtils.failMissingView("buttonClose");
         throw null;
      }
      backupButton.setVisibility(View.VISIBLE);

      View backupProgress = this.progressAction;
      if (backupProgress == null) {
         ObjectUtils.failMissingView("progressAction");
         throw null;
      }
      backupProgress.setVisibility(View.GONE);
   }

   /**
    * With isBackup true, the close button is shown and the progress bar hidden, as for a finished
    * step or an error; with false, the reverse, as for work in progress.
    */
   public final void setProgressVisible(int messageResId, boolean isBackup) {
      TextView messageView = this.messageView;
      if (messageView == null) {
         ObjectUtils.failMissingView("textMessage");
         throw null;
      }
      messageView.setText(messageResId);

      if (isBackup) {
         Button buttonClose = this.buttonClose;
         if (buttonClose == null) {
            ObjectUtils.failMissingView("buttonClose");
            throw null;
         }
         buttonClose.setVisibility(View.VISIBLE);

         View progressView = this.progressAction;
         if (progressView == null) {
            ObjectUtils.failMissingView("progressAction");
            throw null;
         }
         progressView.setVisibility(View.GONE);
      } else {
         Button closeButton = this.buttonClose;
         if (closeButton == null) {
            ObjectUtils.failMissingView("buttonClose");
            throw null;
         }

         closeButton.setVisibility(View.GONE);

         ProgressBar progress = this.progressAction;
         if (progress == null) {
            ObjectUtils.failMissingView("progressAction");
            throw null;
         }

         progress.setVisibility(View.VISIBLE);
      }

   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);

      boolean authPending;
      // Both values come from the saved state only when the activity is recreated; on a fresh
      // start there is no email and no pending authorization.
      if (savedInstanceState != null) {
         String savedEmail = savedInstanceState.getString("drive_account_email");
         accountEmail = savedEmail;
      } else {
         accountEmail = null;
      }

      if (savedInstanceState != null) {
         authPending = savedInstanceState.getBoolean("drive_authorization_pending");
      } else {
         authPending = false;
      }

      authorizationPending = authPending;
      // Recreated with authorizationPending true gives resumePending false, so onResume does not
      // restart the flow while the consent result is still on its way back.
      resumePending = !authPending;
      this.requestWindowFeature(Window.FEATURE_NO_TITLE);
      this.setContentView(R.layout.dialog_connection);
      this.getBackPressed().addCallback(this, new ObserverCallback(new DriveCallback(this, 0), 4));
      this.context = this;
      this.backupManager = new FocusTransactionManager(this);
      this.customDialog = new DialogHelper(this);
      (new ExpenseUtils(this, 24)).getStorePreferences();
      Intent activityIntent = this.getIntent();
      this.fileDriveName = activityIntent.getStringExtra("file_drive");
      this.filePath = activityIntent.getStringExtra("file_path");
      // A missing extra yields 9, which startAction treats as unrecognized and answers by
      // finishing.
      this.action = activityIntent.getIntExtra("drive_action", 9);

      Context driveContext = this.context;
      if (driveContext == null) {
         ObjectUtils.failMissingView("context");
         throw null;
      }

      // appName is later set as the applicationName of the Drive client built in handleAuthResult.
      this.appName = driveContext.getString(R.string.app_name);

      ImageView logoImageView = (ImageView) this.findViewById(R.id.imageLogo);
      TextView titleTextView = (TextView) this.findViewById(R.id.textTitle);
      logoImageView.setImageResource(R.drawable.logo_drive);
      titleTextView.setText(R.string.drive);

      View progressView = this.findViewById(R.id.progressAction);
      this.progressAction = (ProgressBar) progressView;

      View emailTextView = this.findViewById(R.id.textEmail);
      this.emailView = (TextView) emailTextView;

      View messageTextViewRaw = this.findViewById(R.id.textMessage);
      this.messageView = (TextView) messageTextViewRaw;

      View fileNameTextViewRaw = this.findViewById(R.id.textFileName);
      this.fileNameView = (TextView) fileNameTextViewRaw;

      TextView messageTextView = this.messageView;
      if (messageTextView == null) {
         ObjectUtils.failMissingView("textMessage");
         throw null;
      }
      messageTextView.setText(R.string.message_progress_07);

      View closeButtonRaw = this.findViewById(R.id.buttonClose);
      this.buttonClose = (Button) closeButtonRaw;
      // The close button stays hidden until a result or an error makes setProgressVisible or
      // showResult reveal it.
      this.buttonClose.setVisibility(View.GONE);

      Button closeButton = this.buttonClose;
      if (closeButton == null) {
         ObjectUtils.failMissingView("buttonClose");
         throw null;
      }
      closeButton.setOnClickListener(new ClickDispatcher(this, 12));
   }

   @Override
   public final void onDestroy() {
      // The dialog is dismissed before the activity goes away so its window does not outlive it.
      Dialog dialog = this.dialog;
      if (dialog != null) {
         dialog.dismiss();
      }

      super.onDestroy();
   }

   @Override
   public final void onResume() {
      super.onResume();
      Log.i("DRIVE_V3", "onResume: " + this.resumePending);
      // The flag is cleared before launching, so a second resume does not start another block.
      if (this.resumePending) {
         this.resumePending = false;
         DispatcherRunner.launch(ScopeProvider.scope(this), null, null, new CoroutineBlock(this, null, 1), 3);
      }

   }

   @Override
   public final void onSaveInstanceState(Bundle outState) {
      // Written so that onCreate can restore the email and the pending flag after recreation.
      outState.putString("drive_account_email", accountEmail);
      outState.putBoolean("drive_authorization_pending", authorizationPending);
      super.onSaveInstanceState(outState);
   }

   /**
    * Callbacks check this so that late results do not update a finishing or destroyed activity.
    */
   public final boolean isActive() {
      if (!isFinishing() && !isDestroyed()) {
         return true;
      } else {
         return false;
      }
   }

   /**
    * hasAccount only matters for action 2; the other cases ignore it.
    */
   public final void startAction(boolean hasAccount) {
      String message;
      switch (this.action) {
         case 0:
            logInfo("UPLOAD_FILE");
            this.setProgressVisible(R.string.message_dropbox_01, false);
            // A rewarded upload shows the finished state right away and hands over to the sign-in
            // client with DriveCallback code 3; otherwise the file search runs directly.
            if (this.getIntent().getBooleanExtra("rewarded_backup_upload", false)) {
               ProgressBar progress = this.progressAction;
               if (progress == null) {
                  ObjectUtils.failMissingView("progressAction");
                  throw null;
               }

               progress.setVisibility(View.GONE);
               Button closeButton = this.buttonClose;
               if (closeButton == null) {
                  ObjectUtils.failMissingView("buttonClose");
                  throw null;
               }

               closeButton.setVisibility(View.VISIBLE);
               ((SignInClient) this.signInLazy.getValue()).launchSignIn(this, new DriveCallback(this, 3));
            } else {
               this.searchFileOnFolder2();
            }
            break;
         // Action 1 shares the default branch, so it ends the session like any unknown value.
         case 1:
         default:
            message = "Unrecognized action: " + this.action;
            logInfo(message);
            logInfo("Session is over...");
            this.finish();
            break;
         case 2:
            logInfo("GET_FILE_LIST");
            if (hasAccount) {
               logInfo("createListFromAppFolder()");
               ApiSettings service = this.driveService;
               if (service == null) {
                  ObjectUtils.failMissingView("driveService");
                  throw null;
               }

               String folder = this.folderId;

               // Runs the same DriveCallable query as searchFileOnFolder2, but its result goes to
               // DriveCallback code 5 instead of code 4.
               Task task = Tasks.call((ExecutorService) service.executor, new DriveCallable(service, folder, 1));

               task.addOnSuccessListener(new DatabaseResultListener(new DriveCallback(this, 5), 25))
                       .addOnFailureListener(new CallbackHandler(6, this, "createListFromAppFolder"));
            } else {
               // Without an account, an error message is shown with the close button available.
               this.setProgressVisible(R.string.message_drive_10, true);
            }
            break;
         // Automatic backup skips sign-in and goes straight to the file search.
         case 3:
            message = "UPLOAD_AUTOMATIC_BACKUP";
            logInfo(message);
            this.searchFileOnFolder2();
      }

   }

   /**
    * Ignored once the activity is finishing or destroyed; a pending intent means the user must
    * still grant access.
    */
   public final void handleAuthResult(Backup authorizationResult) {
      if (this.isActive()) {
         Account account = null;
         PendingIntent pendingIntent = authorizationResult.pendingIntent;
         if (pendingIntent != null) {
            try {
               // Set before launching so that a recreation during the consent screen saves the
               // pending state; it is reset if the launch throws.
               authorizationPending = true;
               ActivityLauncher launcher = this.authLauncher;
               IntentSender intentSender = pendingIntent.getIntentSender();
               launcher.launch(new IntentSenderRequest(intentSender, (Intent) null, 0, 0), null);
            } catch (Exception exception) {
               authorizationPending = false;
               (new CallbackHandler(6, this, "authorizeDrive")).onFailure(exception);
            }
         } else {
            String email = accountEmail;
            List grantedScopes = authorizationResult.scopes;
            if (email != null) {
               String name = StringEscaper.trim(email).toString();
               if (name != null && name.length() > 0 && grantedScopes.contains("https://www.googleapis.com/auth/drive.file")) {
                  account = new Account(name, "com.google");
               }
            }

            if (account == null) {
               this.setProgressVisible(R.string.message_authentication_error, true);
            } else {
               TextView emailTextView = this.emailView;
               if (emailTextView == null) {
                  ObjectUtils.failMissingView("textEmail");
                  throw null;
               }
               emailTextView.setText(account.name);

               DriveV3 driveContext = this.context;
               if (driveContext == null) {
                  ObjectUtils.failMissingView("context");
                  throw null;
               }
               SharedPreferences preferences = (new ExpenseUtils(driveContext, 24)).getStorePreferences();
               SharedPreferences.Editor editor = preferences.edit();
               // The email is stored under "backup_email" in the store preferences.
               editor.putString("backup_email", account.name);
               editor.apply();

               Collection myscopes = (Collection) Collections.singleton("https://www.googleapis.com/auth/drive.file");
               ArgumentCheck.check(myscopes != null && myscopes.iterator().hasNext());
               TextJoiner joiner = new TextJoiner(String.valueOf(' '));
               Iterator scopeIterator = myscopes.iterator();
               StringBuilder scopeBuilder = new StringBuilder();
               joiner.appendTo(scopeBuilder, scopeIterator);

               String scopeText = "oauth2: ".concat(scopeBuilder.toString());
               ContextHelper credential = new ContextHelper(this, scopeText);
               credential.accountName = account.name;

               NetTransport transport = new NetTransport();
               // An unset variable counts as "auto"; only "always" selects the mTLS endpoint, and
               // every other value uses the regular one.
               String mtlsSetting = System.getenv("GOOGLE_API_USE_MTLS_ENDPOINT");
               if (mtlsSetting == null) {
                  mtlsSetting = "auto";
               }

               String endpoint;
               if ("always".equals(mtlsSetting)) {
                  endpoint = "https://www.mtls.googleapis.com/";
               } else {
                  "auto".equals(mtlsSetting);
                  endpoint = "https://www.googleapis.com/";
               }

               ExpenseUtils secondary = new ExpenseUtils(27);
               secondary.secondary = Collections.EMPTY_SET;
               ApiSettings settings = new ApiSettings(secondary);

               AdBannerHelper baseName = new AdBannerHelper(transport, endpoint, settings, credential);
               baseName.applicationName = appName;
               DriveClient driveClient = new DriveClient(baseName);
               // driveService must be set before any later step, because startAction and
               // searchFileOnFolder2 stop on a null service.
               driveService = new ApiSettings(driveClient);

               logInfo("searchAppFolder()");
               ApiSettings service = driveService;
               if (service == null) {
                  ObjectUtils.failMissingView("driveService");
                  throw null;
               }

               // The first request on the new client uses BackgroundTask code 2, and its result
               // goes to DriveCallback code 8.
               Task task = Tasks.call((ExecutorService) service.executor, new BackgroundTask(service, 2));

               task.addOnSuccessListener(new CallbackAdapter(
                       new DriveCallback(this, 8), 1))
                       .addOnFailureListener(new CallbackHandler(6, this,
                               "searchAppFolder"));
            }
         }

      }
   }

   /**
    * The restore result goes to the callback before the dialog opens. Success shows the file name
    * in an information dialog; failure shows an attention dialog with empty detail.
    */
   public final void handleBackupFile(File backupFile, OnceRunner callback) {
      FocusTransactionManager manager = this.backupManager;
      if (manager == null) {
         ObjectUtils.failMissingView("backupManager");
         throw null;
      }

      boolean isSuccess = manager.restoreFromFile(backupFile);
      callback.onResult(isSuccess);

      DialogHelper dialogHelper = this.customDialog;
      if (isSuccess) {
         if (dialogHelper == null) {
            ObjectUtils.failMissingView("customDialog");
            throw null;
         }
         dialogHelper.showMessage(R.string.message_information_02, R.layout.dialog_information, backupFile.getName());
      } else {
         if (dialogHelper == null) {
            ObjectUtils.failMissingView("customDialog");
            throw null;
         }
         dialogHelper.showMessage(R.string.message_attention_04, R.layout.dialog_attention, "");
      }
   }

   /**
    * Queries the folder held in folderId on the service's executor; results go to DriveCallback
    * code 4, and failures are logged under "searchFileOnFolder".
    */
   public final void searchFileOnFolder2() {
      logInfo("searchFileOnFolder() -> " + this.fileDriveName);
      ApiSettings service = this.driveService;
      if (service == null) {
         ObjectUtils.failMissingView("driveService");
         throw null;
      }

      String folder = this.folderId;
      Task taskRef = Tasks.call((ExecutorService) service.executor, new DriveCallable(service, folder, 1));

      taskRef.addOnSuccessListener(new DatabaseResultListener(new DriveCallback(this, 4), 24))
              .addOnFailureListener(new CallbackHandler(6, this, "searchFileOnFolder"));
   }

   /**
    * Turns each Drive file into a BackupEntry and then deletes old automatic backups. A name of 22
    * characters ending ".db" or 26 ending ".sqlite" has 19 characters before the dot. In both
    * cases substring(9, 19) takes the ten characters just before the dot.
    */
   public final void cleanBackupFolder2(FileListResponse files) {
      Iterator fileIterator = files.getFiles().iterator();
      while (fileIterator.hasNext()) {
         DriveFile backupFile = (DriveFile) fileIterator.next();
         String backupFileName = backupFile.getName();

         String backupFileFormat = "";
         if (backupFileName != null) {
            if (backupFileName.length() == 22 && getFileExtension(backupFileName).equals("db")) {
               backupFileFormat = backupFileName.substring(9, 19);
            } else if (backupFileName.length() == 26 && getFileExtension(backupFileName).equals("sqlite")) {
               backupFileFormat = backupFileName.substring(9, 19);
            }
         }

         // Label rules: "database.sqlite" becomes the user label plus " sqlite"; another
         // 26-character ".sqlite" name becomes the automatic label; any other name is kept as it
         // is.
         String backupFileDate;
         if (backupFileName != null) {
            if (backupFileName.equals("database.sqlite")) {
               Context context = this.context;
               if (context == null) {
                  ObjectUtils.failMissingView("context");
                  throw null;
               }
               backupFileDate = ColorListFiller.withSuffix(context.getString(R.string.user), " sqlite");
            } else if (backupFileName.length() == 26 && getFileExtension(backupFileName).equals("sqlite")) {
               Context context = this.context;
               if (context == null) {
                  ObjectUtils.failMissingView("context");
                  throw null;
               }
               backupFileDate = context.getString(R.string.automatic);
            } else {
               backupFileDate = backupFileName;
            }
         } else {
            backupFileDate = backupFileName;
         }

         // Each case value is the hash code of an extension ("db" is 100*31+98 = 3198). The equals
         // check inside rejects other strings with the same hash. Only "sqlite", "string" and "db"
         // files are kept.
         switch (getFileExtension(backupFileName).hashCode()) {
            case -894935028:
               if (getFileExtension(backupFileName).equals("sqlite")) {
                  BackupEntry fileMetadata = new BackupEntry();
                  fileMetadata.checked = false;
                  fileMetadata.name = backupFileName;
                  // The ten-character slice goes into sizeText and the label into format; the
                  // pruning loop below compares format with the automatic label.
                  fileMetadata.sizeText = backupFileFormat;
                  fileMetadata.description = "";
                  fileMetadata.format = backupFileDate;
                  fileMetadata.path = backupFile.getFileId();
                  this.backupEntries.add(fileMetadata);
               }
               break;
            case -891985903:
               if (getFileExtension(backupFileName).equals("string")) {
                  BackupEntry fileMetadata = new BackupEntry();
                  fileMetadata.checked = false;
                  fileMetadata.name = backupFileName;
                  fileMetadata.sizeText = backupFileFormat;
                  fileMetadata.description = "";
                  fileMetadata.format = backupFileDate;
                  fileMetadata.path = backupFile.getFileId();
                  this.backupEntries.add(fileMetadata);
               }
               break;
            case 3198:
               if (getFileExtension(backupFileName).equals("db")) {
                  BackupEntry fileMetadata = new BackupEntry();
                  fileMetadata.checked = false;
                  fileMetadata.name = backupFileName;
                  fileMetadata.sizeText = backupFileFormat;
                  fileMetadata.description = "";
                  fileMetadata.format = backupFileDate;
                  fileMetadata.path = backupFile.getFileId();
                  this.backupEntries.add(fileMetadata);
               }
         }
      }

      logInfo("cleanBackupFolder()");
      KeyComparator keyComparator = new KeyComparator(16);
      // Entries are sorted by the key that KeyComparator code 16 selects, then reversed, so the
      // list ends up in descending order of that key.
      CollectionUtils.sort(this.backupEntries, new ComparatorAdapter(keyComparator, 1));
      Collections.reverse(this.backupEntries);

      // Only automatic backups beyond the eight newest entries are deleted
      ArrayList entries = this.backupEntries;
      int size = entries.size();
      for (int index = 0; index < size; ++index) {
         Object entry = entries.get(index);
         BackupEntry backupEntry = (BackupEntry) entry;
         final String name = backupEntry.name;
         String version = backupEntry.format;
         // Only positions 8 and above are candidates. With 12 entries, indices 8 to 11 are
         // checked, and only those whose format equals the automatic label are deleted.
         if (index > 7) {
            Context driveContext = this.context;
            if (driveContext == null) {
               ObjectUtils.failMissingView("context");
               throw null;
            }

            String automatic = driveContext.getString(R.string.automatic);
            Log.i("DRIVE_V3", "name: " + name + ", format: " + version);
            if (ObjectUtils.equal(version, automatic)) {
               final String fileId = backupEntry.path;
               ApiSettings service = this.driveService;
               if (service == null) {
                  ObjectUtils.failMissingView("driveService");
                  throw null;
               }

               // Starts a DriveCallable request with code 2 for this file id; the entry name goes
               // to DeleteSuccessListener, and failures are logged as "deleteFile".
               Task taskRef = Tasks.call((ExecutorService) service.executor, new DriveCallable(service, fileId, 2));

               DeleteSuccessListener deleteListener = new DeleteSuccessListener(this, name);
               taskRef.addOnSuccessListener(new DatabaseResultListener(deleteListener, 28))
                       .addOnFailureListener(new CallbackHandler(6, this, "deleteFile"));

            }
         }
      }

   }

   /**
    * Returns the text after the dot position that StringEscaper.indexOfFrom finds; if it returns
    * -1, the start becomes 0 and the whole name is returned.
    */
   public static String getFileExtension(String name) {
      return name.substring(StringEscaper.indexOfFrom(name, 6, ".") + 1, name.length());
   }
}
