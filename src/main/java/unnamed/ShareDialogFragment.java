/*
 * Runs the export dialog, which chooses a file format and a destination, keeps both in preferences
 * and exports the report on a background thread. create and B load the helpers and the saved
 * choices. O binds the views to ShareClickListener kinds 0 to 5. The pickers and updateViews keep
 * labels, paths and preferences in step. startExport starts a "file-export" thread, and
 * ShareResultTask later clears the exporting flag, re-enables the controls and sends the file.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import mic.app.gastosdiarios.R;

public class ShareDialogFragment extends BaseDialogFragment {
    /**
     * Format name as stored under share_format; it defaults to PDF.
     */
    public String format;
    /**
     * Holds the destination icon chosen from shareWay; updateViews shows it in shareImageView.
     */
    public int formatIconRes;
    public TextView formatView;
    public ShareFileHelper exporter;
    public PendingAction pendingAction;
    public TextView fileNameView;
    public RewardedAccess fileSupport;
    public ImageView fileImageView;
    /**
     * Holds the icon of the format, or 0 when the format is not one of the known names.
     */
    public int fileIconRes;
    public ImageView shareImageView;
    public TextView sendToView;
    public SharedPreferences preferences;
    public ExpenseUtils settings;
    public String sendTo;
    public LocalConfigState windowHelper;
    public Context context;
    /**
     * True from startExport until ShareResultTask runs; it blocks a second export.
     */
    public boolean exporting;
    public DialogHelper dialogHelper;
    public ContextHelper fileHelper;
    /**
     * Destination code: 0 device, 1 e-mail, 2 Dropbox, 3 Drive, 4 other apps, the same codes
     * ShareResultTask switches on.
     */
    public int shareWay;

    /**
     * Builds a dialog and restores the last choices from the store preferences. fileSupport is not
     * set here; B sets it.
     */
    public static ShareDialogFragment create(Context context) {
        Log.i("DIALOG_SHARE", "init()");
        ShareDialogFragment dialog = new ShareDialogFragment();
        dialog.context = context;
        dialog.windowHelper = new LocalConfigState(3);
        dialog.dialogHelper = new DialogHelper(context);
        dialog.exporter = new ShareFileHelper(context);
        dialog.settings = new ExpenseUtils(context, 24);
        dialog.fileHelper = new ContextHelper(context);
        SharedPreferences prefs = dialog.preferences = dialog.settings.getStorePreferences();
        // First-use defaults are the localized device label, way 0 and PDF.
        dialog.sendTo = prefs.getString("share_send_to", context.getString(R.string.device));
        dialog.shareWay = prefs.getInt("share_way", 0);
        String format = dialog.format = prefs.getString("share_format", "PDF");

        // Codes above 3 fall to the generic share logo.
        switch (dialog.shareWay) {
            case 0:
                dialog.formatIconRes = R.drawable.logo_device;
                break;
            case 1:
                dialog.formatIconRes = R.drawable.logo_email;
                break;
            case 2:
                dialog.formatIconRes = R.drawable.logo_dropbox;
                break;
            case 3:
                dialog.formatIconRes = R.drawable.logo_drive;
                break;
            default:
                dialog.formatIconRes = R.drawable.logo_share;
        }

        // Names are compared case-sensitively, and an unknown name leaves the icon at 0.
        if (format.equals("XLS")) {
            dialog.fileIconRes = R.drawable.file_xls_export;
        } else if (dialog.format.equals("CSV")) {
            dialog.fileIconRes = R.drawable.file_csv_export;
        } else if (dialog.format.equals("PDF")) {
            dialog.fileIconRes = R.drawable.file_pdf;
        } else if (dialog.format.equals("SQLITE")) {
            dialog.fileIconRes = R.drawable.file_sqlite;
        } else if (dialog.format.equals("STRING")) {
            dialog.fileIconRes = R.drawable.file_text;
        } else {
            dialog.fileIconRes = 0;
        }
        return dialog;
    }

    public static ShareDialogFragment newInstance(Context context) {
        return create(context);
    }

    /** Shows the dialog in the activity's fragment manager. */
    public final void show(FragmentActivity activity, String tag) {
        show(activity.getSupportFragmentManager(), tag);
    }

    public final void b0(FragmentManager fragmentManager, String tag) {
        show(fragmentManager, tag);
    }

    /** Closes the dialog once the export has been sent. */
    public final void setLoading(boolean allowStateLoss, boolean fromDismiss) {
        if (allowStateLoss) {
            dismissAllowingStateLoss();
        } else {
            dismiss();
        }
    }

    @Override
    public final void B(Context context) {
        // Rebuilds the context-bound helpers for the attached context, while exporter and the
        // saved choices stay as create set them. In this class, fileSupport is made only here, and
        // Send (kind 5) needs it.
        super.B(context);
        this.context = context;
        this.windowHelper = new LocalConfigState(3);
        this.dialogHelper = new DialogHelper(context);
        this.settings = new ExpenseUtils(context, 24);
        this.fileHelper = new ContextHelper(context);
        this.preferences = this.settings.getStorePreferences();
        this.fileSupport = new RewardedAccess(context, null);
    }

    @Override
    public final View D(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View view = layoutInflater.inflate(R.layout.dialog_share, viewGroup);
        try {
            Dialog dialog = this.h0;
            if (dialog != null) {
                // untitled dialog with a transparent background
                Window window = dialog.getWindow();
                if (window != null) {
                    // Feature 1 is Window.FEATURE_NO_TITLE, which must be requested before the
                    // content is shown. A failure is only logged, so the view is still returned.
                    window.requestFeature(1);
                    window.setBackgroundDrawable(new ColorDrawable(0));
                }
            }
        } catch (Exception ex) {
            Log.e("DIALOG_SHARE", "onCreateView(): ", ex);
        }
        this.W();
        return view;
    }

    @Override
    public final void K() {
        this.D = true;
        // runs an action that was deferred until the dialog is resumed
        if (this.a >= 7 && !this.q().isStateSaved()) {
            // The action is cleared before it runs, so a resume reached again while it runs cannot
            // run it twice.
            PendingAction pending = this.pendingAction;
            if (pending != null) {
                this.pendingAction = null;
                pending.run();
            }
        }
    }

    @Override
    public final void O(View rootView) {
        // The kinds given here are the codes ShareClickListener switches on; the icon and the
        // label of one row open the same picker.
        ThemeHelper helper = new ThemeHelper(this.context, rootView);
        helper.styleText(R.id.text1);
        helper.styleText(R.id.text2);
        helper.styleText(R.id.text3);
        this.fileNameView = rootView.findViewById(R.id.textFileName);
        this.sendToView = helper.findSpinnerText(R.id.spinnerSendTo);
        this.formatView = helper.findSpinnerText(R.id.spinnerFormat);
        this.fileImageView = rootView.findViewById(R.id.imageFile);
        this.shareImageView = rootView.findViewById(R.id.imageShare);
        this.fileImageView.setOnClickListener(new ShareClickListener(this, 0));
        this.formatView.setOnClickListener(new ShareClickListener(this, 1));
        this.shareImageView.setOnClickListener(new ShareClickListener(this, 2));
        this.sendToView.setOnClickListener(new ShareClickListener(this, 3));
        // Fills the labels before the buttons are wired, and writes the current choices back to
        // preferences.
        this.updateViews();

        View sendButton = helper.findButton(R.id.buttonSend);
        RewardedActionHint.attach(sendButton, new TitleClickListener(this, 1), false, false);
        helper.findButton(R.id.buttonCancel).setOnClickListener(new ShareClickListener(this, 4));
        // Send (kind 5) goes through the rewarded offer before startExport is called.
        sendButton.setOnClickListener(new ShareClickListener(this, 5));
    }

    public final void startExport() {
        // Taps repeated while an export runs are ignored.
        if (this.exporting) return;

        Object task;

        try {
            // The exporter's own task writes PDF into exportDirectory; every other format uses
            // BackgroundTask.
            if ("PDF".equals(this.format)) {
                Callable fileExportTask = this.exporter.createExportTask();
                File exportDir = this.exporter.exportDirectory;
                task = new ExportTaskFactory(0, fileExportTask, exportDir);
            } else {
                task = new BackgroundTask(this, 1);
            }
        } catch (RuntimeException ex) {
            Log.e("DIALOG_SHARE", "File export failed", ex);
            this.dialogHelper.showMessage(R.string.message_attention_21, R.layout.dialog_attention, this.format);
            return;
        }

        // The flag and the disabled controls are set before the thread starts, so format and
        // destination cannot change during the export.
        this.exporting = true;
        this.setExporting(true);
        new Thread(new TaskRunnable4(27, this, task), "file-export").start();
    }

    public final void setExporting(boolean value) {
        // While exporting, every control listed below is disabled and the dialog cannot be
        // cancelled. For example, setExporting(true) blocks Back and shows the working label on
        // Send.
        boolean enabled = !value;
        this.c0 = enabled;
        Dialog dialog = this.h0;
        if (dialog != null) {
            dialog.setCancelable(enabled);
        }
        View rootView = this.F;
        // Before the view exists, only cancelability changes; updateViews applies the rest once
        // the views are bound.
        if (rootView == null) return;

        int[] ids = new int[]{
                R.id.buttonSend, R.id.buttonCancel, R.id.spinnerFormat,
                R.id.imageFile, R.id.spinnerSendTo, R.id.imageShare
        };

        for (int id : ids) {
            rootView.findViewById(id).setEnabled(enabled);
        }

        Button sendButton = rootView.findViewById(R.id.buttonSend);
        sendButton.setText(value ? R.string.export_working : R.string.button_send);
    }

    public final void setShareInfo(ReportAdapter2 adapter) {
        ShareFileHelper exporter = this.exporter;
        exporter.account = adapter;
        // Report type and sort order are fixed at 8 for this export.
        exporter.reportType = 8;
        exporter.sortOrder = 8;
        exporter.title = (String) adapter.title;
        exporter.filterText = (String) adapter.filterText;
        // Reads share_format with an empty default, unlike the PDF default in create.
        exporter.format = exporter.prefs.getString("share_format", "");
        exporter.headers = (List) adapter.headers;

        Context ctx = exporter.context;
        List groups = (List) adapter.groups;
        ArrayList columns = new ArrayList();

        // Adapter groups get labels numbered from 1, and extra groups get an empty label. For
        // example, two groups and one extra give "1", "2" and "".
        int count = 0;
        for (int index = 0; index < groups.size(); index++) {
            CurrencyGroup group = (CurrencyGroup) groups.get(index);
            count++;
            columns.add(adapter.buildColumn(ctx, group, String.valueOf(count)));
        }
        List list2 = adapter.extraGroups(ctx);
        for (int index = 0; index < list2.size(); index++) {
            Object group = list2.get(index);
            columns.add(adapter.buildColumn(ctx, (CurrencyGroup) group, ""));
        }

        exporter.rows = columns;
        // The file name is built after the rows are set, from the format just read.
        exporter.fileName = exporter.buildFileName(exporter.format);
    }

    public final void showFormatPicker() {
        // Only PDF, XLS and CSV are offered here; PickerItemListener kind 1 handles the choice.
        Dialog view = this.dialogHelper.createDialog(R.layout.dialog_listview, true);
        ArrayList colorLabels = new ArrayList();
        colorLabels.add(new ChoiceItem("PDF", R.drawable.file_pdf));
        colorLabels.add(new ChoiceItem("XLS", R.drawable.file_xls_export));
        colorLabels.add(new ChoiceItem("CSV", R.drawable.file_csv_export));
        ListView listView = view.findViewById(R.id.listView);
        ChoiceAdapter adapter = new ChoiceAdapter(this.context, this.settings.getTheme(), colorLabels, false);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new PickerItemListener(this, colorLabels, view, 1));
    }

    public final void showSendToPicker() {
        Dialog dialog = this.dialogHelper.createDialog(R.layout.dialog_listview, true);

        // The list order matches the shareWay codes 0 to 4 used in create and ShareResultTask.
        ArrayList destinations = new ArrayList();
        destinations.add(new ChoiceItem(this.context.getString(R.string.device), R.drawable.ic_device));
        destinations.add(new ChoiceItem(this.context.getString(R.string.email), R.drawable.ic_email));
        destinations.add(new ChoiceItem(this.context.getString(R.string.dropbox), R.drawable.ic_dropbox));
        destinations.add(new ChoiceItem(this.context.getString(R.string.drive), R.drawable.ic_drive));
        destinations.add(new ChoiceItem(this.context.getString(R.string.others), R.drawable.ic_share_other));

        ListView listView = dialog.findViewById(R.id.listView);
        ChoiceAdapter adapter = new ChoiceAdapter(this.context, this.settings.getTheme(), destinations, false);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new PickerItemListener(this, destinations, dialog, 0));
    }

    public final void updateViews() {
        // The file name and both target paths are refreshed only while no export runs, so they are
        // not changed under a running export.
        if (!this.exporting) {
            this.fileNameView.setText(this.exporter.buildFileName(this.format));
            ShareFileHelper exporter = this.exporter;
            exporter.isSingleFile = true;
            // Stores a MIME type derived from the file name under file_mime_type.
            exporter.prefs.edit().putString("file_mime_type", Key.mimeTypeOf(exporter.fileName)).apply();
            // Both targets share the file name. ShareResultTask sends exportDirectory (in
            // externalDir) for PDF and exportFile (in documentsDir) for the other formats.
            exporter.exportFile = new File(exporter.documentsDir, exporter.fileName);
            exporter.exportDirectory = new File(exporter.externalDir, exporter.fileName);
        }
        // Reapplies the enabled state, so a rebuilt view matches an export that is still in
        // progress.
        this.setExporting(this.exporting);
        this.formatView.setText(this.format);
        this.fileImageView.setImageResource(this.fileIconRes);
        this.shareImageView.setImageResource(this.formatIconRes);
        this.sendToView.setText(this.sendTo);

        // Saves the three choices, so the next create restores them.
        SharedPreferences.Editor editor = this.preferences.edit();
        editor.putString("share_send_to", this.sendTo);
        editor.putInt("share_way", this.shareWay);
        editor.putString("share_format", this.format);
        editor.apply();
    }
}
