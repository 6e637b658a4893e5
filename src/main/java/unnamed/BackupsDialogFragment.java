/*
 * Dialog that lists backup entries for an account and posts a chosen entry back to the parent
 * fragment manager. newInstance packs the email, title resource, backup type, delete-all flag and
 * file list into the arguments. onCreate unpacks them, preferring a saved file list after
 * recreation, and onSaveInstanceState writes that list back out. onViewCreated styles the views,
 * fills the list through BackupAdapter and wires the buttons and rows to BackupClickListener and
 * ItemClickHandler, which both hold this fragment. publishSelection sets the result under the key
 * backup_selection and then dismisses the dialog.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Objects;

import mic.app.gastosdiarios.R;

public class BackupsDialogFragment extends SignInRequest {

    /**
     * title is a string resource id, later passed to TextView.setText; the file list is copied
     * into a new ArrayList, so later changes to the caller's list do not reach the arguments.
     */
    public static BackupsDialogFragment newInstance(String email, ArrayList<BackupEntry> files,
                                                    int type, int backupType, boolean deleteAll) {
        Bundle args = new Bundle();
        args.putString("email", email);
        args.putInt("title", type);
        args.putInt("backup_type", backupType);
        args.putBoolean("delete", deleteAll);
        args.putParcelableArrayList("files", new ArrayList<>(files));
        var dialog = new BackupsDialogFragment();
        dialog.setArguments(args);
        return dialog;
    }

    /**
     * Starts empty and stays empty when neither the arguments nor the saved state carry a list;
     * onViewCreated then disables the delete-all button.
     */
    public ArrayList<BackupEntry> files = new ArrayList<>();
    public BackupAdapter adapter;
    public String email;
    public int title;
    public int backupType;
    public boolean showDeleteAll;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            email = args.getString("email", "");
            title = args.getInt("title");
            backupType = args.getInt("backup_type");
            showDeleteAll = args.getBoolean("delete");
            // After recreation, the list as it stood when state was saved replaces the one passed
            // to newInstance.
            Bundle bundle = savedInstanceState == null ? args : savedInstanceState;
            // BackupEntry parcelables need their own class loader to be unpacked from the bundle.
            bundle.setClassLoader(BackupEntry.class.getClassLoader());
            ArrayList<BackupEntry> savedFiles = bundle.getParcelableArrayList("files");
            if (savedFiles != null) {
                files = new ArrayList<>(savedFiles);
            }
        } else {
            // Without arguments there is nothing to show, so dismissDialog is called at once.
            dismissDialog(false, false);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup parent) {
        // Stays null when arguments are missing, which matches the dismissal in onCreate.
        View view = null;
        if (getArguments() != null) {
            view = inflater.inflate(R.layout.dialog_backups, parent, false);
            Dialog dialog = this.dialog;
            Objects.requireNonNull(dialog);
            Window window = dialog.getWindow();
            Objects.requireNonNull(window);
            // The title feature must be requested before content is attached to the window; the
            // layout supplies its own header text.
            window.requestFeature(Window.FEATURE_NO_TITLE);
        }
        return view;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Dropped together with the view; onViewCreated builds a new adapter each time.
        adapter = null;
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Persists the current list so that onCreate restores it in preference to the arguments.
        outState.putParcelableArrayList("files", files);
    }

    @Override
    public final void onStart() {
        super.onStart();
        if (getArguments() != null) {
            // In portrait the dialog is stretched to full width with wrapped height; in landscape
            // it keeps its default size.
            var utils = new ExpenseUtils(requireContext(), 24);
            if (!utils.isLandscape()) {
                Dialog dialog = this.dialog;
                Objects.requireNonNull(dialog);
                Window window = dialog.getWindow();
                Objects.requireNonNull(window);
                window.setLayout(
                        WindowManager.LayoutParams.MATCH_PARENT,
                        WindowManager.LayoutParams.WRAP_CONTENT
                );
            }
        }
    }

    @Override
    public final void onViewCreated(View root) {
        var context = requireContext();
        var holder = new ThemeHelper(context, root);
        TextView headerView = holder.styleHeaderText(R.id.titleDialog);
        TextView info = holder.styleSecondaryText(R.id.textEmail);
        ListView listContent = holder.styleListViewWithDivider(R.id.listBackups, 1);
        View deleteBtn = holder.styleButton(R.id.buttonDeleteAll);
        View closeBtn = holder.styleButton(R.id.buttonClose);

        // title holds a resource id, so setText resolves it as a string resource.
        headerView.setText(title);

        if (files.isEmpty()) {
            deleteBtn.setEnabled(false);
        }

        // The email line is hidden when empty, shows the plain email for backup type 2, and
        // otherwise shows the email followed on a new line by the stored Dropbox folder name,
        // which defaults to the app name.
        if (email.isEmpty()) {
            info.setVisibility(View.GONE);
        } else if (backupType == 2) {
            info.setText(email);
        } else {
            var utils = new ExpenseUtils(context, 24);
            SharedPreferences preferences = utils.getStorePreferences();
            String folderName = preferences.getString("dropbox_folder_name", context.getString(R.string.app_name));
            info.setText(email + "\n" + folderName);
        }

        // When delete-all is not offered the button is invisible but still laid out; its listener
        // is attached either way.
        deleteBtn.setVisibility(showDeleteAll ? View.VISIBLE : View.INVISIBLE);
        deleteBtn.setOnClickListener(new BackupClickListener(this, 0));

        adapter = new BackupAdapter(context, files, backupType);
        listContent.setAdapter(adapter);
        listContent.setOnItemClickListener(new ItemClickHandler(this, 1));

        closeBtn.setOnClickListener(new BackupClickListener(this, 1));
    }

    /**
     * entry may be null, in which case the result carries only the backup type and has no
     * backup_file_name key.
     */
    public final void publishSelection(BackupEntry entry) {
        Bundle result = new Bundle();
        result.putInt("backup_type", backupType);
        if (entry != null) {
            result.putString("backup_file_name", entry.fileName);
        }
        // Delivered to a started listener, otherwise kept until one registers
        getParentFragmentManager().setFragmentResult("backup_selection", result);
        // Verbose trace, written only when FragmentController logging is enabled at level 2.
        if (FragmentController.isLoggingEnabled(2)) {
            Log.v("FragmentManager", "Setting fragment result with key backup_selection and result " + result);
        }
        // Dismissal comes after the result is set, so the result is already posted when the dialog
        // closes.
        dismissDialog(false, false);
    }
}
