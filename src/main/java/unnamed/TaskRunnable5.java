/*
 * Bundles unrelated background and UI jobs into one Runnable. The case number given to the
 * constructor picks one of sixteen branches in run(): cases 0 to 14, plus a default for any other
 * number. Each branch casts the three untyped arguments to the types it needs. Several branches
 * hand their results on instead of returning them, by posting a follow-up task to the main looper
 * or a serial executor. Case 11 starts a WorkProcessor runner and attaches a case 7 instance of
 * this class as its completion listener, so those two branches together register, finish and
 * unregister runners under the processor's lock.
 */
package unnamed;

import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.Layout;
import android.text.StaticLayout;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.webkit.WebSettings;
import android.widget.TextView;

import androidx.work.impl.WorkDatabase;

import com.dropbox.core.android.AuthActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.atomic.AtomicBoolean;

import mic.app.gastosdiarios.R;

public final class TaskRunnable5 implements Runnable {

    /**
     * Selects the branch of run(). Any value outside 0 to 14 falls through to the default branch,
     * which casts the arguments to its own types.
     */
    public final int caseId;
    /**
     * The three arguments have no fixed type. Each branch casts them itself, so if the arguments
     * don't match caseId, the ClassCastException only appears when run() executes.
     */
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;

    /**
     * Builds the case 3 job, placing the message, title view and dialog in the slots that branch
     * reads: thirdArg, firstArg and secondArg.
     */
    public TaskRunnable5(String str, TextView textView, DropboxBackupManager syncDialog) {
        this.caseId = 3;
        this.thirdArg = str;
        this.firstArg = textView;
        this.secondArg = syncDialog;
    }

    @Override
    public final void run() {
        switch (this.caseId) {
            case 0:
                AuthActivity authActivity = (AuthActivity) this.firstArg;
                Intent intent = (Intent) this.secondArg;
                String authState = (String) this.thirdArg;
                Object authLock = AuthActivity.Companion;
                Log.d("com.dropbox.core.android.AuthActivity", "running startActivity in handler");
                try {
                    String[] entries = AuthConfig.entries;
                    Context applicationContext = authActivity.getApplicationContext();
                    applicationContext.getClass();
                    // If some activity can handle the intent, it is started directly. Otherwise
                    // sign-in falls back to the web flow, using the same state string.
                    if (IntentUtils.resolveActivity(applicationContext, intent) != null) {
                        authActivity.startActivity(intent);
                    } else {
                        // The web sign-in is private to the served AuthActivity, so it is reached by name.
                        try {
                            java.lang.reflect.Method startWebAuth = AuthActivity.class.getDeclaredMethod("startWebAuth", String.class);
                            startWebAuth.setAccessible(true);
                            startWebAuth.invoke(authActivity, authState);
                        } catch (ReflectiveOperationException e) {
                            // A reflection failure is wrapped and escapes run(), because the outer
                            // catch only handles ActivityNotFoundException.
                            throw new IllegalStateException(e);
                        }
                    }
                    // Both the intent path and the web path reach this line, so the state nonce is
                    // recorded either way.
                    com.dropbox.core.android.internal.AuthSessionViewModel.Companion.getState().setMAuthStateNonce(authState);
                    return;
                } catch (ActivityNotFoundException e) {
                    // The intent resolved but still could not be started, so the auth activity is
                    // finished after logging the error.
                    Log.e("com.dropbox.core.android.AuthActivity", "Could not launch intent. User may have restricted profile", e);
                    authActivity.finish();
                    return;
                }
            case 1:
                CallbackHolder holder = (CallbackHolder) this.firstArg;
                CallbackValue callbackValue = (CallbackValue) this.secondArg;
                Runnable runnable = (Runnable) this.thirdArg;
                holder.getClass();
                // The value is stored and busy is cleared before the follow-up runs, so the
                // runnable sees a holder that is already updated and free.
                holder.value = callbackValue;
                holder.busy = false;
                runnable.run();
                return;
            case 2:
                ImportState importState = (ImportState) this.firstArg;
                Context context = (Context) this.secondArg;
                Uri uri = (Uri) this.thirdArg;
                importState.getClass();
                File file = null;
                try {
                    // This fallback name is used when the provider returns no cursor, no row, or a
                    // null display name.
                    String displayName = "document.pdf";
                    Cursor cursor = context.getContentResolver().query(uri, new String[]{"_display_name"}, null, null, null);
                    if (cursor != null) {
                        try {
                            if (cursor.moveToFirst() && !cursor.isNull(0)) {
                                displayName = cursor.getString(0);
                            }
                        } catch (Throwable error) {
                            // The cursor is also closed when reading fails. A close error is
                            // attached as suppressed, so the original error is the one that
                            // propagates.
                            try {
                                cursor.close();
                            } catch (Throwable closeError) {
                                error.addSuppressed(closeError);
                            }
                            throw error;
                        }
                        cursor.close();
                    }
                    // Characters other than letters, digits, dot, underscore, space and hyphen
                    // become underscores, and then any ".." becomes "_". For example, "../a:b.PDF"
                    // becomes ".._a_b.PDF" and then "__a_b.PDF".
                    String safeName = displayName.replaceAll("[^\\p{L}\\p{N}._ -]", "_").replace("..", "_");
                    // The name is cut to 80 characters before any suffix is added, so the final
                    // name is at most 84 characters.
                    if (safeName.length() > 80) {
                        safeName = safeName.substring(0, 80);
                    }
                    // The check is case-sensitive, so "__a_b.PDF" becomes "__a_b.PDF.pdf".
                    if (!safeName.endsWith(".pdf")) {
                        safeName = safeName + ".pdf";
                    }
                    // A random UUID prefix keeps two imports with the same display name from
                    // overwriting each other in the cache.
                    file = BaseContainer.getCacheImportFile(context, UUID.randomUUID() + "_" + safeName);
                    // file is assigned before the copy starts, so if copying or validation throws,
                    // the catch can still find and delete the partial file.
                    BaseContainer.copyStreamToFile(file, context.getContentResolver().openInputStream(uri));
                    BaseContainer.validatePdf(file);
                } catch (Exception unused) {
                    // Any caught failure, including a rejected validatePdf, deletes the copy and
                    // leaves null as the result.
                    if (file != null) {
                        file.delete();
                    }
                    file = null;
                }
                // After success and after a caught failure alike, the result (a validated file or
                // null) is posted to the main thread through TaskRunnable4 case 10.
                new Handler(Looper.getMainLooper()).post(new TaskRunnable4(10, importState, file));
                return;
            case 3:
                String message = (String) this.thirdArg;
                TextView titleView = (TextView) this.firstArg;
                DropboxBackupManager syncDialog = (DropboxBackupManager) this.secondArg;
                // A non-empty message becomes the title, and while the work still runs (its
                // progress shows) the body text depends on mode: 1, 2 or 5 give
                // message_dropbox_01, 3 gives message_dropbox_02, and anything else gives
                // message_progress_07. An empty message leaves the title unchanged.
                if (message.length() > 0) {
                    titleView.setText(message);
                    TextView messageView = syncDialog.messageView;
                    if (messageView == null) {
                        // The throw null that follows ends the branch even if throwUninitialized
                        // returns.
                        NullChecks.throwUninitialized("textMessage");
                        throw null;
                    }
                    int mode = syncDialog.action;
                    // The work's own thread may have ended first: its message stays.
                    if (syncDialog.progressBar.getVisibility() == View.VISIBLE) {
                        messageView.setText((mode == 1 || mode == 2 || mode == 5) ? R.string.message_dropbox_01 : mode == 3 ? R.string.message_dropbox_02 : R.string.message_progress_07);
                    }
                    return;
                }
                // With an empty message, the body is set to message_dropbox_07, regardless of mode
                // or progress visibility.
                TextView emptyMessageView = syncDialog.messageView;
                if (emptyMessageView != null) {
                    emptyMessageView.setText(R.string.message_dropbox_07);
                    return;
                } else {
                    NullChecks.throwUninitialized("textMessage");
                    throw null;
                }
            case 4:
                EmojiInitTask initTask = (EmojiInitTask) this.firstArg;
                MiscUtils miscUtils = (MiscUtils) this.secondArg;
                ThreadPoolExecutor threadPoolExecutor = (ThreadPoolExecutor) this.thirdArg;
                try {
                    FontConfig fontConfig = ActionBarHelper.createFontConfig(initTask.context);
                    // A null config is turned into an exception so that the catch below reports it
                    // through the same path as any other failure.
                    if (fontConfig == null) {
                        throw new RuntimeException("EmojiCompat font provider not available on this device.");
                    }
                    FontMetadataLoader metadataLoader = (FontMetadataLoader) fontConfig.loader;
                    // The executor is swapped in while holding the loader's lock, before load()
                    // starts with a callback bound to that same executor.
                    synchronized (metadataLoader.lock) {
                        metadataLoader.executor = threadPoolExecutor;
                    }
                    fontConfig.loader.load(new LoaderCallback(miscUtils, threadPoolExecutor));
                    return;
                } catch (Throwable error) {
                    // Any throwable, including one from load() itself, is reported once through
                    // onError, and the executor passed in is then shut down.
                    miscUtils.onError(error);
                    threadPoolExecutor.shutdown();
                    return;
                }
            case 5:
                AccountsFragment fragment = (AccountsFragment) this.firstArg;
                String newName = (String) this.thirdArg;
                ProgressDialog progressDialog = (ProgressDialog) this.secondArg;
                try {
                    // An invalid name skips the save entirely, but the completion below is still
                    // posted.
                    if (fragment.isValidName(newName)) {
                        SQLiteDatabase writableDatabase = fragment.database.getWritableDatabase();
                        // All writes share one transaction. A failed saveAccount throws, so
                        // endTransaction runs without setTransactionSuccessful and nothing is
                        // committed.
                        writableDatabase.beginTransaction();
                        try {
                            // When the account's currency equals the default currency, the rate is
                            // forced to 1.0 before saving.
                            if (fragment.defaultIsoCode.equals(fragment.isoCode)) {
                                fragment.rate = 1.0d;
                            }
                            if (!fragment.database.saveAccount(fragment.selectedAccountId, newName, fragment.detail, fragment.initialBalance, fragment.sign, fragment.isoCode, fragment.rate, fragment.iconName, fragment.spareAmount1, fragment.spareAmount2, fragment.spareAmount3, fragment.negativeMax, fragment.positiveMax, fragment.valueType, fragment.includeTotal, fragment.isSelected)) {
                                throw new SQLiteException("Account was not saved");
                            }
                            // Quotes in account names are doubled so they stay inside the SQL literal
                            fragment.database.updateColumn("table_movements", "iso_code", fragment.isoCode, "account='" + newName.replace("'", "''") + "'");
                            // The rename cascades to five tables by matching the old name, but
                            // only for an account that is not new and whose name has changed.
                            if (!fragment.isNew && !fragment.accountName.equals(newName)) {
                                String oldName = fragment.accountName;
                                fragment.database.updateColumn("table_categories", "account", newName, "account='" + oldName.replace("'", "''") + "'");
                                fragment.database.updateColumn("table_movements", "account", newName, "account='" + oldName.replace("'", "''") + "'");
                                fragment.database.updateColumn("table_automatics", "account", newName, "account='" + oldName.replace("'", "''") + "'");
                                fragment.database.updateColumn("table_records", "account", newName, "account='" + oldName.replace("'", "''") + "'");
                                fragment.database.updateColumn("table_budgets", "account", newName, "account='" + oldName.replace("'", "''") + "'");
                            }
                            writableDatabase.setTransactionSuccessful();
                        } finally {
                            writableDatabase.endTransaction();
                        }
                        // This line is reached only after a commit. A rolled-back save jumps to
                        // the catch and leaves the change tracker untouched.
                        fragment.changeTracker.markChanged(ChangeScope.ACCOUNT);
                    }
                } catch (Exception e) {
                    Log.e("ACCOUNT_TAG", "Could not save account", e);
                    // The error is only recorded on the fragment as a string id; this branch shows
                    // nothing itself.
                    fragment.errorMessageId = R.string.message_error_try_again;
                }
                // Completion is posted to the main looper in all three cases (saved, invalid name,
                // caught failure), with the progress dialog passed along.
                new Handler(Looper.getMainLooper()).post(new TaskRunnable6(1, fragment, progressDialog));
                return;
            case 6:
                AtomicBoolean cancelled = (AtomicBoolean) this.firstArg;
                ResponseCallback responseCallback = (ResponseCallback) this.secondArg;
                UnitTask task = (UnitTask) this.thirdArg;
                // A cancelled task returns without calling either callback, so the caller receives
                // neither a result nor an error.
                if (cancelled.get()) {
                    return;
                }
                try {
                    // On success the callback receives null as the result. Any throwable from the
                    // task goes to onError instead.
                    task.invoke();
                    responseCallback.onResult(null);
                    return;
                } catch (Throwable error) {
                    responseCallback.onError(error);
                    return;
                }
            case 7:
                WorkProcessor processor = (WorkProcessor) this.firstArg;
                WorkFuture future = (WorkFuture) this.secondArg;
                WorkRunner runner = (WorkRunner) this.thirdArg;
                processor.getClass();
                // Defaults to true, so if waiting is interrupted or the work itself failed,
                // listeners are told the work needs rescheduling.
                boolean reschedule = true;
                try {
                    reschedule = ((Boolean) future.result.get()).booleanValue();
                } catch (Exception e) {
                    // get() throws these checked exceptions without declaring them
                    if (!(e instanceof InterruptedException) && !(e instanceof ExecutionException)) {
                        throw e;
                    }
                }
                WorkId workId;
                ArrayList listeners;
                synchronized (processor.lock) {
                    workId = FileUtils.toWorkId(runner.workSpec);
                    String id = workId.id;
                    // Only an entry still pointing at this runner is removed. If a newer runner
                    // was registered under the same id, its entry stays.
                    if (processor.getRunner(id) == runner) {
                        processor.removeRunner(id);
                    }
                    WorkLog.get().debug(WorkProcessor.TAG, WorkProcessor.class.getSimpleName() + " " + id + " executed; reschedule = " + reschedule);
                    // The copy is taken while holding the lock, so listeners added or removed
                    // during notification don't change this pass.
                    listeners = new ArrayList<>(processor.listeners);
                }
                // Listeners are notified outside the lock, on a copy of the list
                for (Object listener : listeners) {
                    ((WorkExecutionListener) listener).onExecuted(workId, reschedule);
                }
                return;
            case 8:
                BooleanHolder firstFlag = (BooleanHolder) this.firstArg;
                BooleanHolder secondFlag = (BooleanHolder) this.secondArg;
                Supplier2 supplier = (Supplier2) this.thirdArg;
                // The supplier runs only while both flags are false. The first flag is set before
                // invoking, so a repeated or re-entrant run does not call it again.
                if (!firstFlag.value && !secondFlag.value) {
                    firstFlag.value = true;
                    supplier.invoke();
                }
                return;
            case 9:
                TourPresenter tourPresenter = (TourPresenter) this.firstArg;
                TourConfig tourConfig = (TourConfig) this.secondArg;
                ViewGroup viewGroup = (ViewGroup) this.thirdArg;
                // Text wraps to the measured width minus padding on both sides. For example, a
                // width of 1080 with padding 48 gives 1080 - 96 = 984.
                int textWidth = tourPresenter.getMeasuredWidth() - (tourPresenter.padding * 2);
                tourPresenter.titleLayout = new StaticLayout(tourPresenter.title, tourPresenter.titlePaint, textWidth, Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, false);
                if (tourPresenter.description != null) {
                    tourPresenter.descriptionLayout = new StaticLayout(tourPresenter.description, tourPresenter.descriptionPaint, textWidth, Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, false);
                } else {
                    // A missing description clears any layout left from an earlier run.
                    tourPresenter.descriptionLayout = null;
                }
                // layoutTask is handed to TaskRunnable6 case 25 together with the config, and that
                // combined task is what runs once the target has a layout.
                ActivityUiRunnable layoutTask = new ActivityUiRunnable(3, tourPresenter, tourConfig, viewGroup);
                View targetView = tourConfig.targetView;
                TaskRunnable6 showTask = new TaskRunnable6(25, tourConfig, layoutTask);
                // If the target view is already laid out, the show task runs at once. Otherwise it
                // waits for the next global layout through a one-shot listener.
                if (targetView.isLaidOut()) {
                    showTask.run();
                    return;
                }
                ViewTreeObserver viewTreeObserver = targetView.getViewTreeObserver();
                viewTreeObserver.addOnGlobalLayoutListener(new OneShotLayoutListener(viewTreeObserver, targetView, showTask));
                return;
            case 10:
                WebViewInitRequest initRequest = (WebViewInitRequest) this.firstArg;
                ads_mobile_sdk.sa adsCallback = (ads_mobile_sdk.sa) this.secondArg;
                Context webContext = (Context) this.thirdArg;
                ReflectionHelper.checkThread();
                // With the provider flag enabled, the request goes to the shared provider with the
                // callback wrapped in ViewTouchListener case 1, and the rest of the branch is
                // skipped.
                if (SdkFlags.providerFlag.isEnabled()) {
                    WebViewProviderHolder.provider.submit(initRequest, new ViewTouchListener(adsCallback, 1));
                    return;
                }
                // The default user agent is requested only for the effect of the call; the
                // returned string is discarded.
                if (initRequest.loadUserAgent) {
                    WebSettings.getDefaultUserAgent(webContext.getApplicationContext());
                }
                // Without the provider, completion is signalled by posting DispatchRunnable2 case
                // 17 to the main looper.
                new Handler(Looper.getMainLooper()).post(new DispatchRunnable2(adsCallback, 17));
                return;
            case 11:
                ComponentRegistry registry = (ComponentRegistry) this.firstArg;
                WorkToken token = (WorkToken) this.secondArg;
                WorkProcessor workProcessor = (WorkProcessor) registry.target;
                workProcessor.getClass();
                WorkId requestedId = token.id;
                String workKey = requestedId.id;
                ArrayList relatedIds = new ArrayList();
                // The spec lookup runs inside a database transaction. relatedIds is passed in
                // empty and is later handed to the runner builder.
                WorkSpecEntry workSpec = (WorkSpecEntry) workProcessor.workDatabase.runInTransaction(new QueryTask(3, workProcessor, relatedIds, workKey));
                // Unknown work is never started. Its id goes to TaskRunnable6 case 16 on the
                // serial executor, the same route taken by the version mismatches below.
                if (workSpec == null) {
                    WorkLog.get().warning(WorkProcessor.TAG, "Didn't find WorkSpec for id " + requestedId);
                    workProcessor.taskScheduler.serialExecutor.execute(new TaskRunnable6(16, workProcessor, requestedId));
                    return;
                }
                Object lockObject = workProcessor.lock;
                synchronized (lockObject) {
                    boolean isRunning;
                    // This lock is the same object already held just above, and Java monitors are
                    // reentrant, so it does not block.
                    synchronized (workProcessor.lock) {
                        isRunning = workProcessor.getRunner(workKey) != null;
                    }
                    if (isRunning) {
                        Set tokens = workProcessor.workTokens.get(workKey);
                        // The version is read from any one token already registered for this key.
                        // This relies on the token set being non-empty whenever a runner exists.
                        WorkToken firstToken = (WorkToken) tokens.iterator().next();
                        // A matching version means the same request, so the token is only added to
                        // the set and no second runner starts.
                        if (firstToken.id.version == requestedId.version) {
                            tokens.add(token);
                            WorkLog.get().debug(WorkProcessor.TAG, "Work " + requestedId + " is already enqueued for processing");
                            return;
                        }
                        workProcessor.taskScheduler.serialExecutor.execute(new TaskRunnable6(16, workProcessor, requestedId));
                        return;
                    }
                    // Nothing is running, but the stored spec's version differs from the requested
                    // one, so this request is not started either.
                    if (workSpec.version != requestedId.version) {
                        workProcessor.taskScheduler.serialExecutor.execute(new TaskRunnable6(16, workProcessor, requestedId));
                        return;
                    }
                    Context workContext = workProcessor.context;
                    WorkConfig config = workProcessor.configuration;
                    TaskScheduler taskScheduler = workProcessor.taskScheduler;
                    WorkDatabase database = workProcessor.workDatabase;
                    workContext.getClass();
                    WorkRunnerBuilder builder = new WorkRunnerBuilder();
                    builder.configuration = config;
                    builder.taskScheduler = taskScheduler;
                    builder.processor = workProcessor;
                    builder.database = database;
                    builder.workSpec = workSpec;
                    builder.relatedIds = relatedIds;
                    Context builderContext = workContext.getApplicationContext();
                    builderContext.getClass();
                    builder.appContext = builderContext;
                    new WorkerExtras();
                    WorkRunner newRunner = new WorkRunner(builder);
                    CoroutineDispatcherBase dispatcher = newRunner.taskScheduler.dispatcher;
                    JobHandle job = EdgeToEdgeHelper.newJob();
                    dispatcher.getClass();
                    // The work is launched on the scheduler's dispatcher combined with a fresh
                    // job, and WorkFuture wraps the result of that launch.
                    WorkFuture workFuture = new WorkFuture(AppUtils.launchCollect(ExceptionFactory2.combine(dispatcher, job), new RunWorkBlock(newRunner, null, 1)));
                    // When the result completes, case 7 of this class runs on the serial executor
                    // to unregister the runner and notify listeners.
                    TaskRunnable5 doneTask = new TaskRunnable5(7, workProcessor, workFuture, newRunner);
                    OrderedExecutor serialExecutor = workProcessor.taskScheduler.serialExecutor;
                    workFuture.result.addListener(doneTask, serialExecutor);
                    // The runner, and a token set holding just this token, are registered while
                    // the lock is still held. A concurrent request for the same key therefore
                    // finds it running.
                    workProcessor.runners.put(workKey, newRunner);
                    HashSet tokenSet = new HashSet();
                    tokenSet.add(token);
                    workProcessor.workTokens.put(workKey, tokenSet);
                }
                WorkLog.get().debug(WorkProcessor.TAG, WorkProcessor.class.getSimpleName() + ": processing " + requestedId);
                return;
            case 12:
                AtomicBoolean cancelledFlag = (AtomicBoolean) this.firstArg;
                ResponseCallback resultCallback = (ResponseCallback) this.secondArg;
                Supplier2 valueSupplier = (Supplier2) this.thirdArg;
                // Works like case 6, except the supplier's value becomes the result. A set
                // cancelled flag suppresses both callbacks.
                if (!cancelledFlag.get()) {
                    try {
                        resultCallback.onResult(valueSupplier.invoke());
                    } catch (Throwable error) {
                        resultCallback.onError(error);
                    }
                }
                return;
            case 13:
                WorkOutcome outcome = (WorkOutcome) this.firstArg;
                BooleanHolder needsReschedule = (BooleanHolder) this.secondArg;
                WorkRunner workRunner = (WorkRunner) this.thirdArg;
                // A completed outcome is applied according to the work's stored state. Every other
                // outcome either completes the runner with a failure or interrupts it.
                if (outcome instanceof CompletedOutcome) {
                    WorkResult result = ((CompletedOutcome) outcome).result;
                    SpecStateDao specDao = workRunner.workSpecDao;
                    String runnerId = workRunner.workId;
                    WorkState state = specDao.getState(runnerId);
                    WorkStatusDao statusDao = new WorkStatusDao(workRunner.database);
                    statusDao.getClass();
                    ResultUtils.perform(statusDao.database, false, true, new IdQuery(runnerId, 8));
                    boolean shouldReschedule = false;
                    // A null state skips all result handling, and needsReschedule is set to false.
                    if (state != null) {
                        // Only a RUNNING state takes the worker's result. A state that is neither
                        // running nor finished is rescheduled with -512; a finished state is left
                        // as it is.
                        if (state == WorkState.RUNNING) {
                            WorkSpecEntry runnerSpec = workRunner.workSpec;
                            String description = workRunner.description;
                            if (result instanceof SuccessResult) {
                                WorkLog.get().info(WorkRunnerLog.TAG, "Worker result SUCCESS for " + description);
                                // Repeating work is reset rather than being marked succeeded.
                                if (runnerSpec.isRepeating()) {
                                    workRunner.resetRepeating();
                                } else {
                                    specDao.setState(WorkState.SUCCEEDED, runnerId);
                                    WorkData output = ((SuccessResult) result).output;
                                    output.getClass();
                                    // output is checked for null before PairTask case 26 is run
                                    // with it and the work id.
                                    ResultUtils.perform(specDao.database, false, true, new PairTask(26, output, runnerId));
                                    workRunner.clock.getClass();
                                    long now = System.currentTimeMillis();
                                    DependentsDao dependentsDao = workRunner.dependencyDao;
                                    // Blocked dependents whose prerequisites are all done get enqueued
                                    for (String dependent : dependentsDao.getDependents(runnerId)) {
                                        if (specDao.getState(dependent) == WorkState.BLOCKED && (Boolean) ResultUtils.perform(dependentsDao.database, true, false, new IdQuery(dependent, 1))) {
                                            WorkLog.get().info(WorkRunnerLog.TAG, "Setting status to enqueued for ".concat(dependent));
                                            specDao.setState(WorkState.ENQUEUED, dependent);
                                            // Every dependent enqueued in this pass gets the same
                                            // enqueue time, taken once before the loop, and is
                                            // remembered in enqueuedIds.
                                            specDao.setEnqueueTime(dependent, now);
                                            workRunner.enqueuedIds.add(dependent);
                                        }
                                    }
                                }
                            } else if (result instanceof RetryResult) {
                                WorkLog.get().info(WorkRunnerLog.TAG, "Worker result RETRY for " + description);
                                // A retry result reschedules with -256 and reports that a
                                // reschedule is needed.
                                workRunner.reschedule(-256);
                                shouldReschedule = true;
                            } else {
                                WorkLog.get().info(WorkRunnerLog.TAG, "Worker result FAILURE for " + description);
                                if (runnerSpec.isRepeating()) {
                                    // A failed repeating work is reset like a successful one; only
                                    // non-repeating work is marked failed.
                                    workRunner.resetRepeating();
                                } else {
                                    workRunner.markFailed(result);
                                }
                            }
                        } else if (!state.isFinished()) {
                            workRunner.reschedule(-512);
                            shouldReschedule = true;
                        }
                    }
                    // needsReschedule is written on every completed path. It stays false unless a
                    // retry or an unfinished, non-running state was seen.
                    needsReschedule.value = shouldReschedule;
                    return;
                }
                if (outcome instanceof CancelledOutcome) {
                    // Cancellation completes the runner with a failure result and asks for no
                    // reschedule.
                    WorkRunner.complete(workRunner, new FailureResult());
                    needsReschedule.value = false;
                    return;
                } else if (outcome instanceof InterruptedOutcome) {
                    // An interrupted outcome passes its own reason to interrupt(), and the boolean
                    // that call returns decides the reschedule.
                    needsReschedule.value = WorkRunner.interrupt(workRunner, ((InterruptedOutcome) outcome).reason);
                    return;
                } else if (outcome instanceof StoppedOutcome) {
                    StoppedOutcome stoppedOutcome = (StoppedOutcome) outcome;
                    // A stopped outcome that allows a retry is treated as an interrupt with -256.
                    // Otherwise it ends the same way as a cancellation.
                    if (stoppedOutcome.retry) {
                        needsReschedule.value = WorkRunner.interrupt(workRunner, -256);
                        return;
                    } else {
                        WorkRunner.complete(workRunner, new FailureResult());
                        needsReschedule.value = false;
                        return;
                    }
                } else {
                    // Any other outcome type is handed to Assertions.unexpectedBranch.
                    Assertions.unexpectedBranch();
                    return;
                }
            case 14:
                ads_mobile_sdk.on3 gestureHandler = (ads_mobile_sdk.on3) this.firstArg;
                ads_mobile_sdk.pw1 touchProcessor = (ads_mobile_sdk.pw1) this.secondArg;
                MotionEvent motionEvent = (MotionEvent) this.thirdArg;
                try {
                    // If an ads_mobile_sdk.r84 is thrown, it is passed on with 15004 and -1L; any
                    // other exception is rethrown.
                    touchProcessor.a(motionEvent);
                    return;
                } catch (Exception e) {
                    // a() throws this checked exception without declaring it
                    if (!(e instanceof ads_mobile_sdk.r84)) {
                        throw e;
                    }
                    ads_mobile_sdk.is0 eventId = ads_mobile_sdk.is0.EVENT_ID_UNSPECIFIED;
                    gestureHandler.d.a.a(15004, -1L, (ads_mobile_sdk.r84) e, null);
                    return;
                } finally {
                    // The event is recycled after every attempt, so the caller must hand this task
                    // an event it no longer uses.
                    motionEvent.recycle();
                }
            default:
                ads_mobile_sdk.sn3 signalSource = (ads_mobile_sdk.sn3) this.firstArg;
                HashMap params = (HashMap) this.secondArg;
                Context adContext = (Context) this.thirdArg;
                ads_mobile_sdk.ov3 contributors = signalSource.g;
                contributors.getClass();
                // Contributors write into a fresh map, which is then merged into params. Their
                // entries therefore replace any same-keyed entries already in params.
                HashMap collected = new HashMap();
                for (ParamContributor contributor : (Set<ParamContributor>) (Set) contributors.a) {
                    contributor.contribute(collected);
                }
                params.putAll(collected);
                signalSource.a(params);
                // These two entries are put after signalSource.a has seen the merged map, so they
                // overwrite any earlier values under "f" and "ctx".
                params.put("f", "q");
                params.put("ctx", adContext);
                return;
        }
    }

    /**
     * General constructor for every case. For example, case 11 uses it to build the case 7
     * completion task with the processor, future and runner.
     */
    public TaskRunnable5(int i, Object obj, Object obj2, Object obj3) {
        this.caseId = i;
        this.firstArg = obj;
        this.secondArg = obj2;
        this.thirdArg = obj3;
    }

    /**
     * Builds the case 5 save job. The new name goes in thirdArg and the progress dialog in
     * secondArg, matching how that branch reads them.
     */
    public TaskRunnable5(AccountsFragment accountsFragment, String str, ProgressDialog progressDialog) {
        this.caseId = 5;
        this.firstArg = accountsFragment;
        this.thirdArg = str;
        this.secondArg = progressDialog;
    }
}
