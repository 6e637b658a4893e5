/*
 * Runs one of many unrelated callbacks, chosen by caseIndex; each branch casts first, second and
 * the invoke argument to the types it needs. The branches cover license activation and restore
 * results, layout placing and measuring, drawing a path with a brush and queuing a task. Others
 * launch a credential sign-in screen, forward a connection to a bridge, start a backup download
 * with its progress dialog, update work table rows, and install composed content into a view. Most
 * branches return NoValue.a; some return a marker, a subscription or a changed-row count to the
 * caller. Any throwable from a branch leaves unchanged through sneakyThrow.
 */
package unnamed;

import android.app.Dialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.CancellationSignal;
import android.os.Looper;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.credentials.playservices.CredentialProviderPlayServicesImpl;
import androidx.credentials.playservices.controllers.identityauth.HiddenActivity;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.File;
import java.util.LinkedHashSet;
import java.util.Queue;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

import mic.app.gastosdiarios.R;
import mic.app.gastosdiarios.activities.ActivityLicensePurchase;
import mic.app.gastosdiarios.activities.ActivityMain;
import mic.app.gastosdiarios.google.DriveV3;

public final class PairDispatchFunction implements Invokable {
    /**
     * Selects the branch in invoke. Values 0 to 28 have their own case, and any other value runs
     * the content-install branch.
     */
    public final int caseIndex;
    /**
     * What first and second hold depends on caseIndex; each branch casts them itself, so a wrong
     * pairing fails with ClassCastException only when invoke runs.
     */
    public final Object first;
    public final Object second;

    public PairDispatchFunction(int i, Object obj, Object obj2) {
        this.caseIndex = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object invoke(Object obj) {
        // Every throwable from branch code, including checked ones, leaves through sneakyThrow
        // without being wrapped.
        try {
            int i = this.caseIndex;
            boolean z = false;
            switch (i) {
                case 0:
                    ActivityLicensePurchase activityLicensePurchase = (ActivityLicensePurchase) this.first;
                    Completer completer = (Completer) this.second;
                    ActivationResult activationResult = (ActivationResult) obj;
                    int i2 = ActivityLicensePurchase.ZERO_CODE;
                    NoValue unit = NoValue.a;
                    activationResult.getClass();
                    // When the screen is no longer active, the completer is finished and no view
                    // or state is touched.
                    if (!activityLicensePurchase.isScreenActive()) {
                        completer.complete();
                        return unit;
                    }
                    // Activation is over whatever the outcome, so the flag drops and the views
                    // refresh before the result is examined.
                    activityLicensePurchase.activating = false;
                    activityLicensePurchase.updateViews();
                    // Ordinal 0 is success and ordinal 2 means the recovery account is missing.
                    // Any other ordinal is logged as ack_error for ACK_FAILED, or as error
                    // otherwise, and sets the generic activation error message.
                    int ordinal = activationResult.ordinal();
                    if (ordinal != 0) {
                        if (ordinal != 2) {
                            ActivityLicensePurchase.logFunnelEvent(activityLicensePurchase, "activation_result", activationResult == ActivationResult.ACK_FAILED ? "ack_error" : "error", null, 12);
                            activityLicensePurchase.pendingMessage = R.string.pro_activation_error;
                            activityLicensePurchase.clearBusy();
                        } else {
                            activityLicensePurchase.pendingMessage = R.string.pro_recovery_account_required;
                            ActivityLicensePurchase.logFunnelEvent(activityLicensePurchase, "activation_result", "missing_account", null, 12);
                            activityLicensePurchase.clearBusy();
                        }
                    } else {
                        ActivityLicensePurchase.logFunnelEvent(activityLicensePurchase, "activation_result", "success", null, 4);
                        ContextHelper purchaseManager = activityLicensePurchase.purchaseManager;
                        // throw null after throwUninitialized raises NullPointerException should
                        // that call return, so a missing purchaseManager never lets the branch
                        // continue.
                        if (purchaseManager == null) {
                            ObjectUtils.throwUninitialized("purchaseManager");
                            throw null;
                        }
                        String accountName = purchaseManager.getAccountName();
                        // getClass() on the account name raises NullPointerException when it is
                        // null, before anything is stored.
                        accountName.getClass();
                        activityLicensePurchase.accountName = accountName;
                        activityLicensePurchase.pendingMessage = null;
                        activityLicensePurchase.clearBusy();
                        activityLicensePurchase.setOwnedState(true);
                        DialogHelper dialogHelper = activityLicensePurchase.customDialog;
                        if (dialogHelper == null) {
                            ObjectUtils.throwUninitialized("customDialog");
                            throw null;
                        }
                        // The success dialog is not cancellable, so a back press does not close
                        // it; the close button wired below dismisses it.
                        Dialog dialogCreateDialog = dialogHelper.createDialog(R.layout.dialog_license_purchased, false);
                        dialogCreateDialog.setCancelable(false);
                        dialogCreateDialog.setOnDismissListener(new PurchaseDismissListener(activityLicensePurchase, 0));
                        DialogHelper dialogHelper2 = activityLicensePurchase.customDialog;
                        if (dialogHelper2 == null) {
                            ObjectUtils.throwUninitialized("customDialog");
                            throw null;
                        }
                        dialogHelper2.bindText(R.id.text1);
                        DialogHelper dialogHelper3 = activityLicensePurchase.customDialog;
                        if (dialogHelper3 == null) {
                            ObjectUtils.throwUninitialized("customDialog");
                            throw null;
                        }
                        dialogHelper3.bindText(R.id.text2);
                        DialogHelper dialogHelper4 = activityLicensePurchase.customDialog;
                        if (dialogHelper4 == null) {
                            ObjectUtils.throwUninitialized("customDialog");
                            throw null;
                        }
                        TextView viewStyleSecondaryText = ((ThemeHelper) dialogHelper4.themeHelper).styleTextSecondary(R.id.textEmail);
                        ContextHelper purchaseManager2 = activityLicensePurchase.purchaseManager;
                        if (purchaseManager2 == null) {
                            ObjectUtils.throwUninitialized("purchaseManager");
                            throw null;
                        }
                        // The email line shows the account name read again from purchaseManager,
                        // the same source as accountName above.
                        viewStyleSecondaryText.setText(purchaseManager2.getAccountName());
                        DialogHelper dialogHelper5 = activityLicensePurchase.customDialog;
                        if (dialogHelper5 != null) {
                            ((ThemeHelper) dialogHelper5.themeHelper).styleButton(R.id.buttonClose).setOnClickListener(new DialogDismissListener(dialogCreateDialog, 10));
                        } else {
                            ObjectUtils.throwUninitialized("customDialog");
                            throw null;
                        }
                    }
                    return unit;
                case 1:
                    ActivityLicensePurchase activityLicensePurchase2 = (ActivityLicensePurchase) this.first;
                    String email = (String) this.second;
                    RestoreResult result = (RestoreResult) obj;
                    int i3 = ActivityLicensePurchase.ZERO_CODE;
                    NoValue unit2 = NoValue.a;
                    result.getClass();
                    // success and error come from the restore result, and restoreMode mirrors
                    // error.
                    boolean z2 = result.success;
                    boolean z3 = result.error;
                    if (activityLicensePurchase2.isScreenActive()) {
                        activityLicensePurchase2.updateViews();
                        activityLicensePurchase2.restoreMode = z3;
                        // The log label prefers success, but the save path below needs success
                        // without error. Example: success true, error false logs success and saves
                        // the purchase. Success false, error false logs not_found and queries
                        // owned purchases. Success true, error true logs success yet takes the
                        // recover query.
                        ActivityLicensePurchase.logFunnelEvent(activityLicensePurchase2, "restore_result", z2 ? "success" : z3 ? "error" : "not_found", null, 12);
                        if (z2 && !z3) {
                            ContextHelper contextHelper = activityLicensePurchase2.purchaseManager;
                            if (contextHelper == null) {
                                ObjectUtils.throwUninitialized("purchaseManager");
                                throw null;
                            }
                            // Account, order id, token and the restored flag are saved in that
                            // order before the owned state is shown.
                            contextHelper.saveAccountName(email);
                            ContextHelper contextHelper2 = activityLicensePurchase2.purchaseManager;
                            if (contextHelper2 == null) {
                                ObjectUtils.throwUninitialized("purchaseManager");
                                throw null;
                            }
                            String orderId = result.orderId;
                            PreferenceUtils.putString((SharedPreferences) contextHelper2.prefs, "order_id", orderId);
                            ContextHelper contextHelper3 = activityLicensePurchase2.purchaseManager;
                            if (contextHelper3 == null) {
                                ObjectUtils.throwUninitialized("purchaseManager");
                                throw null;
                            }
                            contextHelper3.setToken(result.purchaseToken);
                            ContextHelper contextHelper4 = activityLicensePurchase2.purchaseManager;
                            if (contextHelper4 == null) {
                                ObjectUtils.throwUninitialized("purchaseManager");
                                throw null;
                            }
                            contextHelper4.setRestored(true);
                            // The backup email is written to the store preferences only when the
                            // email is not blank.
                            if (!StringChecks.isBlank(email)) {
                                SharedPreferences sharedPreferencesEdit = new ExpenseUtils(activityLicensePurchase2, 24).getStorePreferences();
                                sharedPreferencesEdit.getClass();
                                SharedPreferences.Editor editorEdit = sharedPreferencesEdit.edit();
                                editorEdit.putString("backup_email", email);
                                editorEdit.apply();
                            }
                            activityLicensePurchase2.clearBusy();
                            activityLicensePurchase2.setOwnedState(true);
                            // RestoreRunnable runs 500 ms later on the main handler, after the
                            // owned state is already set.
                            activityLicensePurchase2.mainHandler.postDelayed(new RestoreRunnable(activityLicensePurchase2, 1), 500L);
                        } else {
                            activityLicensePurchase2.queryOwnedPurchases(PurchaseAction.RECOVER);
                        }
                    }
                    return unit2;
                case 2:
                    PositionHolder positionHolder = (PositionHolder) this.first;
                    PositionProvider positionProvider = (PositionProvider) this.second;
                    EffectScope effectScope = (EffectScope) obj;
                    // The provider is set before refresh, so the refresh reads the new one;
                    // ResultMarker(0) is what the caller of the effect receives.
                    positionHolder.setPositionProvider(positionProvider);
                    positionHolder.refresh();
                    return new ResultMarker(0);
                case 3:
                    AdBannerHelper adBannerHelper = (AdBannerHelper) this.first;
                    Listener listener = (Listener) this.second;
                    // The cause is not examined: the listener leaves the helper's set on any
                    // completion, failed or not.
                    Throwable cause3 = (Throwable) obj;
                    ((LinkedHashSet) adBannerHelper.listeners).remove(listener);
                    return NoValue.a;
                case 4:
                    Placeable placeable = (Placeable) this.first;
                    Layout layout = (Layout) this.second;
                    // Places the placeable at the offset stored in the layout.
                    LayoutHelper.place((LayoutHelper) obj, placeable, layout.offset);
                    return NoValue.a;
                case 5:
                    PlatformPath path = (PlatformPath) this.first;
                    PaintBrush brush = (PaintBrush) this.second;
                    DrawScope2 contentScope = (DrawScope2) obj;
                    // Cases 5 and 6 flush the content scope first and then draw the path with the
                    // brush; case 6 reads the path from its holder at call time.
                    contentScope.flush();
                    DrawScope.drawWithDefaults(contentScope, path, brush, null, 60);
                    return NoValue.a;
                case 6:
                    PathHolder pathHolder = (PathHolder) this.first;
                    PaintBrush brush2 = (PaintBrush) this.second;
                    DrawScope2 contentScope2 = (DrawScope2) obj;
                    contentScope2.flush();
                    DrawScope.drawWithDefaults(contentScope2, pathHolder.path, brush2, null, 60);
                    return NoValue.a;
                case 7:
                    ProgressTracker tracker = (ProgressTracker) this.first;
                    ObjectPair2 mainCallbacks = (ObjectPair2) this.second;
                    Payload payload = (Payload) obj;
                    payload.getClass();
                    ActivityMain activityMain = (ActivityMain) mainCallbacks.first;
                    UiPayloadListener taskListener = new UiPayloadListener(mainCallbacks, 9);
                    Errors errors = new Errors(28);
                    // The running flag is set under the tracker's lock, and the start time goes
                    // into the metrics queue before the task reaches the runner's executor. The
                    // record therefore exists even if the task starts at once.
                    synchronized (tracker.lock) {
                        tracker.running = true;
                    }
                    ((Queue) tracker.metrics.timestamps.get()).add(System.currentTimeMillis());
                    TaskRunner runner = tracker.runner;
                    runner.getClass();
                    QueuedTask queuedTask = new QueuedTask(runner, activityMain, payload, taskListener, errors, 2);
                    runner.executor.execute(queuedTask);
                    return NoValue.a;
                case 8:
                    CancellationSignal cancellationSignal = (CancellationSignal) this.first;
                    CredentialRequestController signInController = (CredentialRequestController) this.second;
                    Context signInContext = signInController.context;
                    SignInResponse it = (SignInResponse) obj;
                    CredentialProviderPlayServicesImpl.Companion.getClass();
                    // Checked before launching, so a cancelled request starts no activity. The
                    // hidden activity gets the result receiver under the BEGIN_SIGN_IN tag and the
                    // pending intent to launch.
                    if (!CancellationHelper.isCancelled(cancellationSignal)) {
                        Intent intent = new Intent(signInContext, (Class<?>) HiddenActivity.class);
                        IntentExtras.put(signInController.resultReceiver, intent, "BEGIN_SIGN_IN");
                        intent.putExtra("EXTRA_FLOW_PENDING_INTENT", it.pendingIntent);
                        try {
                            signInContext.startActivity(intent);
                            return NoValue.a;
                        } catch (Exception unused) {
                            CredentialProviderPlayServicesImpl.Companion.getClass();
                            if (!CancellationHelper.isCancelled(cancellationSignal)) {
                                signInController.getExecutor().execute(new DispatchRunnable(signInController, 24));
                            }
                            return NoValue.a;
                        }
                    }
                    return NoValue.a;
                case 9:
                    CancellationSignal cancellationSignal2 = (CancellationSignal) this.first;
                    IntentRequest credentialRequest2 = (IntentRequest) this.second;
                    Context intentContext = credentialRequest2.context;
                    PendingIntent signInIntent = (PendingIntent) obj;
                    signInIntent.getClass();
                    CredentialProviderPlayServicesImpl.Companion.getClass();
                    // Same flow as case 8 for a ready PendingIntent, tagged SIGN_IN_INTENT.
                    if (!CancellationHelper.isCancelled(cancellationSignal2)) {
                        Intent intent2 = new Intent(intentContext, (Class<?>) HiddenActivity.class);
                        IntentExtras.put(credentialRequest2.resultReceiver, intent2, "SIGN_IN_INTENT");
                        intent2.putExtra("EXTRA_FLOW_PENDING_INTENT", signInIntent);
                        try {
                            intentContext.startActivity(intent2);
                            return NoValue.a;
                        } catch (Exception unused2) {
                            CredentialProviderPlayServicesImpl.Companion.getClass();
                            if (!CancellationHelper.isCancelled(cancellationSignal2)) {
                                credentialRequest2.getExecutor2().execute(new DispatchRunnable(credentialRequest2, 25));
                            }
                            return NoValue.a;
                        }
                    }
                    return NoValue.a;
                case 10:
                    Connection connection = (Connection) obj;
                    // getClass() rejects a null connection with NullPointerException before it
                    // reaches the bridge; cases 17, 21, 27 and 28 do the same with other holders
                    // and targets.
                    connection.getClass();
                    ((CallbackHolder) this.first).bridge.dispatch(connection, (Bridge) this.second);
                    return NoValue.a;
                case 11:
                    Callback apiDispatcher = (Callback) obj;
                    int i4 = DriveV3.ACTION_UPLOAD_FILE;
                    apiDispatcher.getClass();
                    // first is the backup helper and second the entry naming the file and its
                    // remote folder; both names must be non-null or getClass() throws.
                    DriveV3 driveOrNull = ((DriveV3) this.first);
                    BackupEntry info = (BackupEntry) this.second;
                    String backupFile = info.fileName;
                    backupFile.getClass();
                    String folderId = info.folderId;
                    folderId.getClass();
                    DriveV3.logInfo("startDownload() -> ".concat(backupFile));
                    DriveV3 driveContext = driveOrNull.context;
                    if (driveContext == null) {
                        ObjectUtils.throwUninitialized("context");
                        throw null;
                    }
                    Dialog dialog = new Dialog(driveContext);
                    // The dialog is shown before its views are looked up.
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setContentView(R.layout.dialog_connection);
                    dialog.setCancelable(true);
                    dialog.show();
                    // drawable resource id of the logo
                    ((ImageView) dialog.findViewById(R.id.imageLogo)).setImageResource(R.drawable.logo_drive);
                    ((TextView) dialog.findViewById(R.id.textTitle)).setText(R.string.drive);
                    // The looked-up views are stored on the helper for later updates; each
                    // getClass() fails with NullPointerException if the layout lacks that id.
                    View viewFindViewById = dialog.findViewById(R.id.progressAction);
                    viewFindViewById.getClass();
                    driveOrNull.progressAction = (ProgressBar) viewFindViewById;
                    View viewFindViewById2 = dialog.findViewById(R.id.textMessage);
                    viewFindViewById2.getClass();
                    driveOrNull.messageView = (TextView) viewFindViewById2;
                    View viewFindViewById3 = dialog.findViewById(R.id.textFileName);
                    viewFindViewById3.getClass();
                    driveOrNull.fileNameView = (TextView) viewFindViewById3;
                    TextView textView = driveOrNull.messageView;
                    if (textView == null) {
                        ObjectUtils.throwUninitialized("textMessage");
                        throw null;
                    }
                    textView.setText(R.string.message_dropbox_02);
                    View viewFindViewById4 = dialog.findViewById(R.id.buttonClose);
                    viewFindViewById4.getClass();
                    Button button = (Button) viewFindViewById4;
                    driveOrNull.buttonClose = button;
                    // The close button stays hidden while the download runs.
                    button.setVisibility(View.GONE);
                    Button button2 = driveOrNull.buttonClose;
                    if (button2 == null) {
                        ObjectUtils.throwUninitialized("buttonClose");
                        throw null;
                    }
                    // The listener is attached now, so the button dismisses the dialog once it is
                    // made visible.
                    button2.setOnClickListener(new DialogDismissListener(dialog, 26));
                    FocusTransactionManager focusTransactionManager = driveOrNull.backupManager;
                    if (focusTransactionManager == null) {
                        ObjectUtils.throwUninitialized("backupManager");
                        throw null;
                    }
                    // The local target file comes from the backup manager, by file name.
                    File backupToDownload = focusTransactionManager.fileFor(backupFile);
                    ApiSettings apiSettings = driveOrNull.driveService;
                    if (apiSettings == null) {
                        ObjectUtils.throwUninitialized("driveService");
                        throw null;
                    }
                    // The download runs on the service's executor. On success the callback gets
                    // the dialog, dispatcher, file name and local file; failures go to a separate
                    // callback with the dispatcher and dialog.
                    Task taskForResult = Tasks.call((ExecutorService) apiSettings.executor, new DownloadTask(1, apiSettings, backupToDownload, folderId));
                    DownloadCallback downloadCallback = new DownloadCallback(driveOrNull, dialog, apiDispatcher, backupFile, backupToDownload, 1);
                    taskForResult.addOnSuccessListener(downloadCallback).addOnFailureListener(new ExchangeRateCallback(3, apiDispatcher, driveOrNull, dialog));
                    return NoValue.a;
                case 12:
                    HandlerDispatcher handlerContext = (HandlerDispatcher) this.first;
                    TaskRunnable6 pendingRunnable = (TaskRunnable6) this.second;
                    Throwable cause12 = (Throwable) obj;
                    // On completion, with or without a cause, the runnable is removed from the
                    // handler, so a post that has not run yet is dropped.
                    handlerContext.handler.removeCallbacks(pendingRunnable);
                    return NoValue.a;
                case 13:
                    RestoreResult result2 = (RestoreResult) obj;
                    result2.getClass();
                    // True only for a restore without error that succeeded and whose order id
                    // equals a saved, non-null, non-blank one. Example: saved A1 and result A1
                    // give true, while a blank saved id gives false before any comparison.
                    if (!result2.error && result2.success) {
                        String strA = ((Supplier) this.second).getSavedOrderId();
                        if (strA != null && !StringChecks.isBlank(strA) && result2.orderId.equals(((Supplier) this.second).getSavedOrderId())) {
                            z = true;
                        }
                    }
                    ((Invokable) this.first).invoke(Boolean.valueOf(z));
                    return NoValue.a;
                case 14:
                    Buffer buffer = (Buffer) this.first;
                    Sink sink = (Sink) this.second;
                    // Each invoke appends a new entry pairing the value with the sink; repeated
                    // values are kept.
                    buffer.entries.add(new Entry(obj, sink));
                    return NoValue.a;
                case 15:
                    Cancellable job = (Cancellable) this.first;
                    SendChannel channel = (SendChannel) this.second;
                    ChannelEvent event = (ChannelEvent) obj;
                    // The job is cancelled before the event is offered to the channel, and trySend
                    // does not suspend.
                    job.cancel(null);
                    channel.trySend_JP2dKIU(event);
                    return NoValue.a;
                case 16:
                    LayoutHelper measure = (LayoutHelper) obj;
                    LayoutParams layoutParams = (LayoutParams) this.first;
                    Placeable placeable16 = (Placeable) this.second;
                    // The width and height specs become constraints through the same LayoutHelper
                    // that does the measuring.
                    LayoutHelper.measure(measure, placeable16, measure.toConstraint(layoutParams.widthSpec), measure.toConstraint(layoutParams.heightSpec));
                    return NoValue.a;
                case 17:
                    Connection connection2 = (Connection) obj;
                    connection2.getClass();
                    ((Holder2) this.first).bridge.dispatch(connection2, (Dispatcher) this.second);
                    return NoValue.a;
                case 18:
                    Composition composition = (Composition) this.first;
                    ValueCallback valueCallback = (ValueCallback) this.second;
                    // The value is enqueued first; the callback, when present, sees it afterwards.
                    composition.enqueue(obj);
                    if (valueCallback != null) {
                        valueCallback.onValue(obj);
                    }
                    return NoValue.a;
                case 19:
                    ScopeHolder clientCleanupFuture = (ScopeHolder) this.first;
                    Throwable evictionTaskFuture = (Throwable) this.second;
                    Throwable closeError = (Throwable) obj;
                    // Under the holder's lock, closeCause becomes null when second is null.
                    // Otherwise it is second, with the invoke argument attached as suppressed
                    // unless that argument is null or a CancellationException. Example: second
                    // IOException and argument TimeoutException give an IOException carrying the
                    // TimeoutException. The state then moves to ShutDown inside the same lock.
                    synchronized (clientCleanupFuture.lock) {
                        if (evictionTaskFuture != null) {
                            if (closeError != null) {
                                if (closeError instanceof CancellationException) {
                                    closeError = null;
                                }
                                if (closeError != null) {
                                    StateFactory.addSuppressed(evictionTaskFuture, closeError);
                                }
                            }
                        } else {
                            evictionTaskFuture = null;
                        }
                        clientCleanupFuture.closeCause = evictionTaskFuture;
                        MutableStateHolder mutableStateHolder = clientCleanupFuture.state;
                        ShutdownState state = ShutdownState.ShutDown;
                        mutableStateHolder.getClass();
                        mutableStateHolder.setState(null, state);
                    }
                    return NoValue.a;
                case 20:
                    Placeable placeable20 = (Placeable) this.first;
                    Options options = (Options) this.second;
                    // Like case 4, but placed with the options' zIndex.
                    LayoutHelper.place((LayoutHelper) obj, placeable20, options.zIndex);
                    return NoValue.a;
                case 21:
                    Connection connection3 = (Connection) obj;
                    connection3.getClass();
                    ((Holder2) this.first).bridge.dispatch(connection3, (Dispatcher2) this.second);
                    return NoValue.a;
                case 22:
                    PropertyOwnerHolder coroutineScope = (PropertyOwnerHolder) this.first;
                    Collector collector = (Collector) this.second;
                    EffectScope effectScope2 = (EffectScope) obj;
                    // Starts the collector body without dispatch, so it runs on the caller's
                    // thread until its first suspension; ResultMarker(1) goes back to the effect.
                    DispatcherRunner.launch(coroutineScope, null, CoroutineStartMode.UNDISPATCHED, new CoroutineBody(collector, null), 1);
                    return new ResultMarker(1);
                case 23:
                    Collector parentCollector = (Collector) this.first;
                    Collector childCollector = (Collector) this.second;
                    EffectScope effectScope3 = (EffectScope) obj;
                    // Case 23 registers the child with the parent before returning a kind-0
                    // subscription; case 24 returns a kind-1 subscription without registering
                    // anything.
                    parentCollector.children.add(childCollector);
                    return new Subscription(parentCollector, childCollector, 0);
                case 24:
                    Collector collector2 = (Collector) this.first;
                    Emitter emitter = (Emitter) this.second;
                    EffectScope effectScope4 = (EffectScope) obj;
                    return new Subscription(collector2, emitter, 1);
                case 25:
                    BackgroundWorkState state2 = (BackgroundWorkState) this.first;
                    String id = (String) this.second;
                    Connection db = (Connection) obj;
                    db.getClass();
                    // The statement is closed in finally even when binding or stepping throws; the
                    // changed-row count read after step is returned, boxed as an Integer.
                    Statement statementPrepare = db.prepare("UPDATE workspec SET state=? WHERE id=?");
                    int changes;
                    try {
                        // The state is stored as the integer from StateMapper at index 1, with the
                        // id at index 2, matching the order in the SQL.
                        statementPrepare.bindLong(1, StateMapper.toValue(state2));
                        statementPrepare.bindText(2, id);
                        statementPrepare.step();
                        changes = EdgeToEdgeHelper.countChanges(db);
                    } finally {
                        statementPrepare.close();
                    }
                    return changes;
                case 26:
                    WorkOutput output = (WorkOutput) this.first;
                    String id2 = (String) this.second;
                    Connection db2 = (Connection) obj;
                    db2.getClass();
                    // Writes the output's bytes into the output column of the row with this id,
                    // then returns NoValue.a.
                    Statement statementPrepare2 = db2.prepare("UPDATE workspec SET output=? WHERE id=?");
                    try {
                        WorkOutput emptyOutput = WorkOutput.EMPTY;
                        statementPrepare2.bindBlob(Converter.toBytes(output), 1);
                        statementPrepare2.bindText(2, id2);
                        statementPrepare2.step();
                    } finally {
                        statementPrepare2.close();
                    }
                    return NoValue.a;
                case 27:
                    Connection connection4 = (Connection) obj;
                    connection4.getClass();
                    ((Delegator) this.first).bridge.dispatch(connection4, (Element) this.second);
                    return NoValue.a;
                case 28:
                    Connection connection5 = (Connection) obj;
                    connection5.getClass();
                    ((Sender) this.first).bridge.dispatch(connection5, (Message) this.second);
                    return NoValue.a;
                default:
                    PendingHolder this_installFor = (PendingHolder) this.first;
                    ComposableLambda content = (ComposableLambda) this.second;
                    OwnerView ownerView = (OwnerView) obj;
                    // A disposed holder ignores the call entirely.
                    if (!this_installFor.disposed) {
                        SessionSource viewTreeOwners = ownerView.getViewTreeOwners();
                        View view2 = ownerView.view;
                        LifecycleOwnerHolder lifecycleOwnerHolder = viewTreeOwners.getProvider();
                        // The content is stored whether or not composition happens now.
                        this_installFor.content = content;
                        // With a lifecycle already attached, composition happens only once the
                        // provider's state is at least CREATED; otherwise nothing more is done.
                        if (this_installFor.lifecycle != null) {
                            if (lifecycleOwnerHolder.currentState.compareTo(LifecycleState.CREATED) >= 0) {
                                Composition composition2 = this_installFor.composition;
                                InstallContent installContent = new InstallContent(this_installFor, ownerView, content);
                                ComposableLambda wrappedContent = new ComposableLambda(-1723985096, true, installContent);
                                int resumed;
                                // Under the composition lock, a status of 1 is taken as resumable
                                // and reset to 0. The status is then read again, and any nonzero
                                // value is reported: with a message for 1, 2 or 3, and an empty
                                // one for anything else.
                                synchronized (composition2.lock) {
                                    if (composition2.status == 1) {
                                        resumed = 1;
                                    } else {
                                        resumed = 0;
                                    }
                                    if (resumed != 0) {
                                        composition2.status = 0;
                                    }
                                }
                                int status = composition2.status;
                                if (status != 0) {
                                    RuntimeChecks.reportStateError(status != 1
                                            ? status != 2 ? status != 3 ? "" : "The composition is disposed"
                                            : "A previous pausable composition for this composition was cancelled. This composition must be disposed."
                                            : "The composition should be activated before setting content.");
                                }
                                if (resumed != 0) {
                                    // Compose the content with reuse enabled from the root group
                                    ComposerState composer = composition2.composer;
                                    // Reuse is on from the root group for this compose only and
                                    // off again afterwards. A nonzero reuseGroup or an active
                                    // insert at that point is reported as an error.
                                    composer.reuseGroup = 0;
                                    composer.reusing = true;
                                    composition2.parent.compose(composition2, wrappedContent);
                                    if (composer.inserting || composer.reuseGroup != 0) {
                                        RuntimeChecks.reportError("Cannot disable reuse from root if it was caused by other groups");
                                    }
                                    composer.reuseGroup = -1;
                                    composer.reusing = false;
                                } else {
                                    composition2.parent.compose(composition2, wrappedContent);
                                }
                            }
                        } else if (ObjectUtils.areEqual(Looper.myLooper(), view2.getHandler().getLooper())) {
                            // Reached only on the view's own looper thread: the provider becomes
                            // the holder's lifecycle and the holder observes it. From another
                            // thread, the same work is posted to the view as a TaskRunnable6.
                            this_installFor.lifecycle = lifecycleOwnerHolder;
                            lifecycleOwnerHolder.addObserver(this_installFor);
                        } else {
                            view2.post(new TaskRunnable6(28, this_installFor, lifecycleOwnerHolder));
                        }
                    }
                    return NoValue.a;
            }
        } catch (Throwable th3) {
            // The throw keyword is there for the compiler only, since sneakyThrow never returns.
            throw sneakyThrow(th3);
        }
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so no ClassCastException occurs and checked
        // exceptions pass through undeclared.
        throw (T) thrown;
    }
}
