/*
 * Routes the results of Google Drive tasks back into a DriveV3, with caseId choosing how invoke
 * treats its argument. Each Drive task is started with Tasks.call on the drive service executor.
 * Its success listener wraps a new DriveCallback whose caseId is the next step, so the steps
 * chain: a folder listing (case 8) leads to renaming (2) or creating (1) the app folder, and a
 * file listing (4) leads to overwriting (6) or uploading a new file (7). The cases read and write
 * shared DriveV3 fields such as folderId, resultCallback and action, and every case returns
 * Unit.INSTANCE.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.ExecutorService;

import mic.app.gastosdiarios.R;
import mic.app.gastosdiarios.google.DriveV3;

public final class DriveCallback implements Invokable {
   /**
    * Picks the branch of invoke; values 0 to 8 each have their own case, and any other value
    * treats the input as a Backup.
    */
   public final int caseId;
   public final DriveV3 drive;

   public DriveCallback(DriveV3 drive, int caseId) {
      this.caseId = caseId;
      this.drive = drive;
   }

   @Override
   public final Object invoke(Object input) {
      int caseId = this.caseId;
      Unit unit = Unit.INSTANCE;
      DriveV3 drive = this.drive;
      switch (caseId) {
         // getClass() throws NullPointerException on a null Result before finish runs; the Result
         // is not used otherwise.
         case 0:
            ((Result) input).getClass();
            drive.finish();
            return unit;
         // Cases 1 and 2 both get the id of a folder that was just created or renamed, store it in
         // folderId, then call startAction(false); case 8 calls startAction(true) when the folder
         // already has the right name.
         case 1:
            drive.folderId = (String) input;
            DriveV3.logInfo("Folder was created successfully!");
            drive.startAction(false);
            return unit;
         case 2:
            drive.folderId = (String) input;
            DriveV3.logInfo("Folder was renamed successfully!");
            drive.startAction(false);
            return unit;
         // Stores the OnceRunner so a later upload case can complete it, then searches the folder;
         // a null input fails at getClass() before the field changes.
         case 3:
            ((OnceRunner) input).getClass();
            drive.resultCallback = (OnceRunner) input;
            drive.searchFileOnFolder2();
            return unit;
         // Input is the listing of the app folder; an upload starts only while the drive is
         // active.
         case 4:
            FileListResponse fileListResponse = (FileListResponse) input;
            if (drive.isActive()) {
               // Takes the first file whose name equals fileDriveName; later files with the same
               // name are left alone.
               Iterator it = fileListResponse.getFiles().iterator();
               String fileId = null;
               while (true) {
                  if (!it.hasNext()) {
                     break;
                  }
                  DriveFile file = (DriveFile) it.next();
                  DriveV3.logInfo("file: " + file.getName());
                  if (ObjectUtils.areEqual(drive.fileDriveName, file.getName())) {
                     fileId = file.getId();
                     break;
                  }
               }
               // A match is overwritten by its id, and success goes to case 6; otherwise a new
               // file is created, and success goes to case 7. In both branches a failure reaches a
               // CallbackHandler tagged with the step name.
               if (fileId != null) {
                  DriveV3.logInfo("overwriteFileInFolder()");
                  ApiSettings apiSettings = drive.driveService;
                  // If driveService was never set, ObjectUtils.throwUninitialized is called with
                  // its name, and the throw null ends the case should that call return.
                  if (apiSettings == null) {
                     ObjectUtils.throwUninitialized("driveService");
                     throw null;
                  }
                  Task call = Tasks.call((ExecutorService) apiSettings.executor, new SignalsCallable(apiSettings, fileId, drive.fileDriveName, drive.folderId, drive.filePath));
                  DriveCallback driveCallback = new DriveCallback(drive, 6);
                  call.addOnSuccessListener(new DatabaseResultListener(driveCallback, 26)).addOnFailureListener(new CallbackHandler(6, drive, "overwriteFileInFolder"));
               } else {
                  DriveV3.logInfo("newFileOnFolder()");
                  ApiSettings apiSettings2 = drive.driveService;
                  if (apiSettings2 == null) {
                     ObjectUtils.throwUninitialized("driveService");
                     throw null;
                  }
                  Task call2 = Tasks.call((ExecutorService) apiSettings2.executor, new DriveFileCallable(apiSettings2, drive.fileDriveName, drive.folderId, drive.filePath, 0));
                  DriveCallback driveCallback2 = new DriveCallback(drive, 7);
                  call2.addOnSuccessListener(new DatabaseResultListener(driveCallback2, 27)).addOnFailureListener(new CallbackHandler(6, drive, "newFileOnFolder"));
               }
               // For action 3 the same listing goes to cleanBackupFolder2 right after the upload
               // task is submitted, without waiting for the upload to finish.
               if (drive.action == 3) {
                  drive.cleanBackupFolder2(fileListResponse);
               }
               return unit;
            }
            // When the drive is inactive, the pending waiter is completed with false and the field
            // is cleared, so the null checks in cases 6 and 7 will not complete it a second time.
            OnceRunner onceRunner = drive.resultCallback;
            if (onceRunner != null) {
               onceRunner.complete(false);
            }
            drive.resultCallback = null;
            return unit;
         // Input is a backup folder listing: it first goes through cleanBackupFolder2, and only
         // then is backupEntries read and shown in a backups dialog built from customDialog.
         case 5:
            FileListResponse fileListResponse2 = (FileListResponse) input;
            fileListResponse2.getClass();
            drive.cleanBackupFolder2(fileListResponse2);
            ArrayList arrayList2 = drive.backupEntries;
            DialogHelper dialogHelper = drive.customDialog;
            // Each access to customDialog repeats the uninitialized check, so a missing dialog
            // helper stops the case before the dialog is built.
            if (dialogHelper == null) {
               ObjectUtils.throwUninitialized("customDialog");
               throw null;
            }
            Dialog dialog = dialogHelper.buildDialog(R.layout.dialog_backups, true);
            DialogHelper dialogHelper2 = drive.customDialog;
            if (dialogHelper2 == null) {
               ObjectUtils.throwUninitialized("customDialog");
               throw null;
            }
            TextView text_title = ((ThemeHelper) dialogHelper2.themeHelper).styleHeaderText(R.id.titleDialog);
            DialogHelper dialogHelper3 = drive.customDialog;
            if (dialogHelper3 == null) {
               ObjectUtils.throwUninitialized("customDialog");
               throw null;
            }
            TextView txtEmail = ((ThemeHelper) dialogHelper3.themeHelper).styleSecondaryText(R.id.textEmail);
            txtEmail.setText(drive.accountEmail);
            DialogHelper dialogHelper4 = drive.customDialog;
            if (dialogHelper4 == null) {
               ObjectUtils.throwUninitialized("customDialog");
               throw null;
            }
            ListView listResult = ((ThemeHelper) dialogHelper4.themeHelper).styleListViewWithDivider(R.id.listBackups, 1);
            DialogHelper dialogHelper5 = drive.customDialog;
            if (dialogHelper5 == null) {
               ObjectUtils.throwUninitialized("customDialog");
               throw null;
            }
            View btnDeleteAll = ((ThemeHelper) dialogHelper5.themeHelper).styleButton(R.id.buttonDeleteAll);
            DialogHelper dialogHelper6 = drive.customDialog;
            if (dialogHelper6 == null) {
               ObjectUtils.throwUninitialized("customDialog");
               throw null;
            }
            View btnClose = ((ThemeHelper) dialogHelper6.themeHelper).styleButton(R.id.buttonClose);
            // An empty list disables delete-all, but the next steps hide the button in every case.
            if (arrayList2.isEmpty()) {
               btnDeleteAll.setEnabled(false);
            }
            // The title is set and delete-all is hidden. List item clicks go to the drive, and the
            // close button and dismissal get both the drive and the dialog.
            text_title.setText(R.string.drive);
            btnDeleteAll.setVisibility(View.INVISIBLE);
            DriveV3 context = drive.context;
            if (context == null) {
               ObjectUtils.throwUninitialized("context");
               throw null;
            }
            listResult.setAdapter(new BackupAdapter(context, arrayList2, 2));
            listResult.setOnItemClickListener(new ItemClickHandler(drive, 2));
            btnClose.setOnClickListener(new ActionClickListener(7, drive, dialog));
            dialog.setOnDismissListener(new DismissHandler(drive, dialog, 1));
            DriveV3.logInfo("Backup list has items: " + arrayList2.size());
            return unit;
         // The overwrite finished: resultCallback is completed with true and cleared even when the
         // drive is no longer active; only the message, the status update and finish depend on
         // isActive.
         case 6:
            String fileUploaded = (String) input;
            OnceRunner onceRunner2 = drive.resultCallback;
            if (onceRunner2 != null) {
               onceRunner2.complete(true);
            }
            drive.resultCallback = null;
            if (drive.isActive()) {
               DriveV3.logInfo(drive.fileDriveName + " was updated!");
               drive.showResult(R.string.message_file_uploaded, drive.fileDriveName);
               // For action 3 the backup manager is set to status 2 and the drive finishes, which
               // ends the session; for other actions the drive stays open after the message.
               if (drive.action == 3) {
                  FocusTransactionManager focusTransactionManager = drive.backupManager;
                  if (focusTransactionManager == null) {
                     ObjectUtils.throwUninitialized("backupManager");
                     throw null;
                  }
                  focusTransactionManager.updateStatus(2);
                  DriveV3.logInfo("Session is over...");
                  drive.finish();
               }
            }
            return unit;
         // Same handling as case 6, for a file that was newly created; only the log text differs.
         case 7:
            String fileUploaded2 = (String) input;
            OnceRunner onceRunner3 = drive.resultCallback;
            if (onceRunner3 != null) {
               onceRunner3.complete(true);
            }
            drive.resultCallback = null;
            if (drive.isActive()) {
               DriveV3.logInfo(drive.fileDriveName + " was created!");
               drive.showResult(R.string.message_file_uploaded, drive.fileDriveName);
               if (drive.action == 3) {
                  FocusTransactionManager focusTransactionManager2 = drive.backupManager;
                  if (focusTransactionManager2 == null) {
                     ObjectUtils.throwUninitialized("backupManager");
                     throw null;
                  }
                  focusTransactionManager2.updateStatus(2);
                  DriveV3.logInfo("Session is over...");
                  drive.finish();
               }
            }
            return unit;
         // Input lists folders; each entry is checked first against the old app folder name and
         // then against appName, and the first entry that matches either one ends the scan.
         case 8:
            FileListResponse fileListResponse3 = (FileListResponse) input;
            Context context2 = drive.context;
            if (context2 == null) {
               ObjectUtils.throwUninitialized("context");
               throw null;
            }
            String string = context2.getString(R.string.app_folder_old);
            string.getClass();
            Iterator it2 = fileListResponse3.getFiles().iterator();
            while (it2.hasNext()) {
               DriveFile file2 = (DriveFile) it2.next();
               DriveV3.logInfo("Folder: " + file2.getName() + " -> " + file2.getId());
               // A folder with the old name: its id becomes folderId and a task to rename it to
               // appName is submitted, with success going to case 2.
               if (string.equals(file2.getName())) {
                  drive.folderId = file2.getId();
                  DriveV3.logInfo("renameAppFolder()");
                  ApiSettings apiSettings3 = drive.driveService;
                  if (apiSettings3 == null) {
                     ObjectUtils.throwUninitialized("driveService");
                     throw null;
                  }
                  String str = drive.folderId;
                  str.getClass();
                  String appName = drive.appName;
                  Task call3 = Tasks.call((ExecutorService) apiSettings3.executor, new ApiCallable(2, apiSettings3, appName, str));
                  DriveCallback driveCallback3 = new DriveCallback(drive, 2);
                  call3.addOnSuccessListener(new DatabaseResultListener(driveCallback3, 23)).addOnFailureListener(new CallbackHandler(6, drive, "renameAppFolder"));
                  return unit;
               }
               // A folder already named appName: its id is reused and startAction(true) runs at
               // once, with no Drive call.
               if (ObjectUtils.areEqual(drive.appName, file2.getName())) {
                  drive.folderId = file2.getId();
                  drive.startAction(true);
                  return unit;
               }
            }
            // No match: a task to create appName starts only while folderId is still null, with
            // success going to case 1; if folderId already held an id, the case ends without
            // starting anything.
            if (drive.folderId == null) {
               DriveV3.logInfo("createAppFolder()");
               ApiSettings apiSettings4 = drive.driveService;
               if (apiSettings4 == null) {
                  ObjectUtils.throwUninitialized("driveService");
                  throw null;
               }
               String appName = drive.appName;
               Task call4 = Tasks.call((ExecutorService) apiSettings4.executor, new DriveFolderCallable(apiSettings4, appName, 0));
               DriveCallback driveCallback4 = new DriveCallback(drive, 1);
               call4.addOnSuccessListener(new DatabaseResultListener(driveCallback4, 22)).addOnFailureListener(new CallbackHandler(6, drive, "createAppFolder"));
            }
            return unit;
         // Any caseId outside 0 to 8 lands here: the input is a Backup passed to handleAuthResult,
         // and only while the drive is active; in that branch a null Backup throws at getClass().
         default:
            Backup backup = (Backup) input;
            if (drive.isActive()) {
               backup.getClass();
               drive.handleAuthResult(backup);
            }
            return unit;
      }
   }
}
