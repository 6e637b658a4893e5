package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.res.AssetFileDescriptor;
import android.os.Build;
import android.os.CancellationSignal;
import android.os.DeadObjectException;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;
import android.os.Trace;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.credentials.playservices.CredentialProviderPlayServicesImpl;
import androidx.credentials.playservices.controllers.CredentialProviderBaseController;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.firebase.FirebaseCommonRegistrar;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.atomic.AtomicBoolean;

import mic.app.gastosdiarios.MainApplication;
import mic.app.gastosdiarios.R;
import mic.app.gastosdiarios.activities.ActivityDailyExpenses4Login;
import mic.app.gastosdiarios.activities.ActivityLicenseActivated;
import mic.app.gastosdiarios.activities.ActivityLicenseRegister;
import mic.app.gastosdiarios.google.DriveV3;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One object serves many callback interfaces. `type` picks the branch, and `target` and `extra`
 * hold the two captured values whose classes depend on it; a mismatch fails with
 * ClassCastException at the cast. Each method switches on `type` on its own, and some ignore it.
 */
public final class CallbackHandler implements ResultCallback2, EmailProvider, OnFailureListener, JsonResponseListener, InsetsListener, ComponentCreator, SelectionListener, ServiceListener, ActionListener, ResponseParser, ResponseListener, ValueSupplier {
   public final int type;
   public final Object target;
   public final Object extra;

   public CallbackHandler(int type, Object target, Object extra) {
      this.type = type;
      this.target = target;
      this.extra = extra;
   }

   /** As a critical section of the event store: the same work as compute. */
   @Override
   public Object get() {
      return compute();
   }

   @Override
   public Object compute() {
      int type = this.type;
      Object extra = this.extra;
      SettingsHolder holder = (SettingsHolder) this.target;
      switch (type) {
         case 28: {
            ArrayList ids = (ArrayList) extra;
            LocalEventStore store = (LocalEventStore) holder.primaryStore;
            store.getClass();
            // An empty id list issues no statement at all.
            if (ids.iterator().hasNext()) {
               String sql = "DELETE FROM events WHERE _id in ".concat(LocalEventStore.toIdList(ids));
               store.getDatabase().compileStatement(sql).execute();
            }
            return null;
         }
         default:
            // Each entry maps a key to an Integer count. Any other value type fails the cast, and
            // the count is widened to long before writing.
            for (Map.Entry entry : (Set<Map.Entry>) ((HashMap) extra).entrySet()) {
               LocalEventStore store = (LocalEventStore) holder.secondaryStore;
               long count = ((Integer) entry.getValue()).intValue();
               String key = (String) entry.getKey();
               store.write(count, ErrorType.INVALID_PAYLOD, key);
            }
            return null;
      }
   }

   @Override
   public Object resolve(ResponseCallback callback) {
      switch (this.type) {
         case 11: {
            DialogHelper helper = (DialogHelper) this.target;
            String script = (String) this.extra;
            EvaluateCallback evaluateCallback = new EvaluateCallback(helper, callback);
            try {
               ((JavascriptServiceStub) helper.service).evaluateJavascript(script, evaluateCallback);
               // The callback is recorded under the lock only after the call was dispatched
               // without error.
               synchronized (helper.lock) {
                  ((Set) helper.content).add(callback);
               }
            } catch (DeadObjectException e) {
               // A dead service fails the callback instead of throwing; other remote or runtime
               // errors propagate to the caller.
               callback.fail(helper.toFailure(e).asThrowable());
            } catch (RemoteException | RuntimeException e) {
               Exception error = e;
               helper.toFailure(error);
               throw error instanceof RuntimeException ? (RuntimeException) error : new RuntimeException(error);
            }
            // The returned string only labels the future for debugging.
            return "evaluateJavascript Future";
         }
         case 12: {
            DialogHelper helper = (DialogHelper) this.target;
            byte[] bytes = (byte[]) this.extra;
            StreamCallback streamCallback = new StreamCallback(helper, callback);
            try {
               Executor executor = ((ServiceConfig) helper.config).component.executor;
               ParcelFileDescriptor[] pipe = ParcelFileDescriptor.createPipe();
               ParcelFileDescriptor readSide = pipe[0];
               ParcelFileDescriptor writeSide = pipe[1];
               ParcelFileDescriptor.AutoCloseOutputStream stream = new ParcelFileDescriptor.AutoCloseOutputStream(writeSide);
               try {
                  // The bytes are written on the executor, not on this thread: a pipe holds only a
                  // limited amount, so writing before the service starts reading could block here.
                  executor.execute(new TaskRunnable6(24, bytes, stream));
               } catch (RejectedExecutionException e) {
                  // Once the executor refuses the task, nothing else owns the write end, so it is
                  // closed here before the rejection is rethrown.
                  try {
                     stream.close();
                  } catch (IOException closeError) {
                     // The rejection is rethrown below; a failed close adds nothing.
                  }
                  throw e;
               }
               // The declared length tells the service how many bytes to expect from the pipe; the
               // descriptor is closed here when the call returns.
               try (AssetFileDescriptor fileDescriptor = new AssetFileDescriptor(readSide, 0L, bytes.length)) {
                  try {
                     ((JavascriptServiceStub) helper.service).evaluateJavascriptFile(fileDescriptor, streamCallback);
                     synchronized (helper.lock) {
                        ((Set) helper.content).add(callback);
                     }
                  } catch (DeadObjectException e) {
                     callback.fail(helper.toFailure(e).asThrowable());
                  } catch (RemoteException | RuntimeException e) {
                     Exception error = e;
                     helper.toFailure(error);
                     throw error instanceof RuntimeException ? (RuntimeException) error : new RuntimeException(error);
                  }
               }
               return "evaluateJavascript Future";
            } catch (IOException e) {
               throw new UncheckedIOException(e);
            }
         }
         case 13: {
            Context context = (Context) this.target;
            Intent intent = (Intent) this.extra;
            ServiceConnectionImpl connection = new ServiceConnectionImpl(context, callback);
            AtomicBoolean bindingFlag = ServiceBinder.bindingFlag;
            // The compare-and-set claims the only binding slot, so at most one binding exists at a
            // time; every failure path below sets the flag back to true so a later attempt can
            // bind again.
            if (bindingFlag.compareAndSet(true, false)) {
               try {
                  if (context.bindService(intent, connection, -2147483647)) {
                     Executor executor = Brush.mainExecutor(context);
                     TaskRunnable6 unbindTask = new TaskRunnable6(10, context, connection);
                     ResponseHandler handler = callback.handler;
                     if (handler != null) {
                        // The unbind task runs on the main executor when the callback's future
                        // completes, whatever the outcome. With no handler, no unbind is
                        // registered here.
                        handler.addListener(unbindTask, executor);
                     }
                  } else {
                     // The connection is unbound even though binding reported false, and only then
                     // is the slot freed; a caller that frees the slot first could race a second
                     // bind against this cleanup.
                     context.unbindService(connection);
                     bindingFlag.set(true);
                     callback.fail(new RuntimeException("bindService() returned false " + intent));
                  }
               } catch (SecurityException e) {
                  context.unbindService(connection);
                  bindingFlag.set(true);
                  callback.fail(e);
               }
            } else {
               // A second request while the slot is taken fails at once instead of waiting.
               callback.fail(new IllegalStateException("Binding to already bound service"));
            }
            return "JavaScriptSandbox Future";
         }
         default: {
            Executor executor = (Executor) this.target;
            ForegroundRequest request = (ForegroundRequest) this.extra;
            // The listener and the queued task share this flag, and the listener runs on whichever
            // thread completes the future, so the task can see that it already finished.
            AtomicBoolean cancelled = new AtomicBoolean(false);
            CancelAwareRunnable cancelTask = new CancelAwareRunnable(cancelled, 0);
            SameThreadExecutor sameThread = SameThreadExecutor.INSTANCE;
            ResponseHandler handler = callback.handler;
            if (handler != null) {
               handler.addListener(cancelTask, sameThread);
            }
            executor.execute(new TaskRunnable5(6, cancelled, callback, request));
            return "setForegroundAsync";
         }
      }
   }

   @Override
   public void onLicenseChecked(String result, boolean found) {
      IntroCurrencyFragment fragment = (IntroCurrencyFragment) this.target;
      String email = (String) this.extra;
      SignInRequest lookup = fragment.ipLookupClient;
      if (lookup != null) {
         lookup.setLoading(false, false);
      }
      if (found) {
         fragment.messageView1.setText(R.string.promo_bought_02);
         fragment.messageView2.setText(R.string.message_found_01);
         fragment.emailView.setText(email);
         fragment.emailView.setVisibility(View.VISIBLE);
         fragment.googleButton.setVisibility(View.GONE);
         fragment.huaweiButton.setVisibility(View.GONE);
         // A blank email is never stored as the backup email.
         if (!email.trim().isEmpty()) {
            new ExpenseUtils(fragment.context, 24).getStorePreferences().edit().putString("backup_email", email).apply();
         }
         Intent intent = new Intent(fragment.listener, ActivityLicenseActivated.class);
         intent.putExtra("license_email", email);
         fragment.startActivity(intent);
         fragment.listener.finish();
         return;
      }
      // No license package shows "not found". An installed package with any version outside the
      // list does nothing at all.
      PackageInfo info = new ExpenseUtils(fragment.context, 24).getLicensePackageInfo();
      if (info != null) {
         String versionName = info.versionName;
         // Registration is only offered for these license app versions.
         if (!"1.6.20".equals(versionName) && !"1.6.21".equals(versionName) && !"1.6.22".equals(versionName)
               && !"1.6.23".equals(versionName) && !"1.6.24".equals(versionName) && !"1.6.25".equals(versionName)) {
            return;
         }
         Activity activity = (Activity) fragment.context;
         fragment.startActivity(new Intent(activity, ActivityLicenseRegister.class));
         activity.overridePendingTransition(R.anim.bottom_in, R.anim.fade_out);
         return;
      }
      ExpenseUtils.showLicenseNotFound(email, new ExpenseUtils(fragment.context, 15));
   }

   /** As a licence lookup's listener: the lookup by e-mail ended. */
   @Override
   public void onItemSelected(String result, boolean found) {
      onLicenseChecked(result, found);
   }

   @Override
   public void onCountryDetected(String result, String country, boolean success) {
      IntroCurrencyFragment fragment = (IntroCurrencyFragment) this.target;
      View view = (View) this.extra;
      SharedPreferences preferences = fragment.context.getSharedPreferences("store_values", 0);
      // A late response is applied only while the same view is current, the user has not locked a
      // choice, and "first_open" is still true (true when absent). Otherwise it is only logged.
      if (fragment.currentView == view && !fragment.selectionLocked && preferences.getBoolean("first_open", true)) {
         String currency;
         if (success) {
            DatabaseHelper database = fragment.database;
            Objects.requireNonNull(database);
            currency = CurrencyResolver.currencyForCountry(country, new DatabaseLookup(database, 1));
         } else {
            currency = "";
         }
         Log.i("INITIAL_CURRENCY", "IPBase success=" + success + ", country=" + country + ", currency=" + currency);
         if (!currency.isEmpty()) {
            Log.i("INITIAL_CURRENCY", "Selected source=IPBase, currency=".concat(currency));
            fragment.selectCurrency(currency, true);
            return;
         }
         Log.i("INITIAL_CURRENCY", "Selected source=fallback, currency=USD");
         // The fallback passes false where a detected currency passes true, so the two sources
         // stay distinguishable.
         fragment.selectCurrency("USD", false);
         return;
      }
      Log.i("INITIAL_CURRENCY", "Ignoring IPBase response: selection locked or welcome closed");
   }

   @Override
   public void onError(RequestError error) {
      switch (this.type) {
         case 26: {
            JSONObject params = (JSONObject) this.target;
            CallbackHandler handler = (CallbackHandler) this.extra;
            Log.i("SERVER_DE4", "params: " + params);
            if (error.getMessage() != null) {
               String message = error.getMessage();
               message.getClass();
               Log.e("SERVER_DE4", message);
            }
            String message = error.getMessage();
            // A null message becomes "", and requestSucceeded is false, so the login screen shows
            // the text instead of starting a migration.
            handler.requestMigration(0, 0, message == null ? "" : message, false, false);
            return;
         }
         default: {
            DatabaseResultListener listener = (DatabaseResultListener) this.target;
            LoginServiceClient client = (LoginServiceClient) this.extra;
            error.getClass();
            Context context = client.context;
            ResponseBody response = error.response;
            String fallback = null;
            Integer statusCode;
            if (response != null) {
               statusCode = response.statusCode;
            } else {
               statusCode = null;
            }
            byte[] data;
            String body;
            if (response != null && (data = response.data) != null) {
               Object decoded;
               try {
                  // The charset comes from the response headers, defaulting to UTF-8. Any decoding
                  // failure leaves an empty body instead of throwing.
                  String charsetName = HeaderParser.parseCharset(response.headers, "UTF-8");
                  charsetName.getClass();
                  Charset charset = Charset.forName(charsetName);
                  charset.getClass();
                  decoded = new String(data, charset);
               } catch (Throwable e) {
                  decoded = new ResultFailure(e);
               }
               body = (String) (decoded instanceof ResultFailure ? "" : decoded);
            } else {
               body = null;
            }
            if (body == null) {
               body = "";
            }
            String errorName = error.getClass().getSimpleName();
            // Only the first 1000 characters of the body go to the log.
            String preview = TextHelper.take(1000, body);
            Log.e("SERVER_DE4",
                  "migration failed: type=" + errorName + ", HTTP=" + statusCode + ", response=" + preview, error);
            String text;
            // HTTP 413 always gets the fixed "too large" text. Otherwise the server's "message"
            // field is used, then a non-blank error message, then the generic try-again text.
            if (statusCode == null || statusCode.intValue() != 413) {
               Object parsed;
               try {
                  parsed = new JSONObject(body).optString("message");
               } catch (Throwable e) {
                  parsed = new ResultFailure(e);
               }
               String serverMessage = (String) (!(parsed instanceof ResultFailure) ? parsed : "");
               if (TextHelper.isBlank(serverMessage)) {
                  String message = error.getMessage();
                  if (message != null) {
                     if (!TextHelper.isBlank(message)) {
                        fallback = message;
                     }
                     if (fallback != null) {
                        serverMessage = fallback;
                     } else {
                        serverMessage = context.getString(R.string.message_try_again);
                        serverMessage.getClass();
                     }
                  } else {
                     serverMessage = context.getString(R.string.message_try_again);
                     serverMessage.getClass();
                  }
               }
               // The suffix is the status when there was a response, else the error class name. A
               // 500 with {"message":"Quota"} gives "Quota (HTTP 500)".
               if (statusCode != null) {
                  text = serverMessage + " (HTTP " + statusCode + ")";
               } else {
                  text = TextConcat.concat(serverMessage, " (", error.getClass().getSimpleName(), ")");
               }
            } else {
               text = context.getString(R.string.de4_migration_too_large);
               text.getClass();
            }
            listener.onMigrationResult(text, false);
            return;
         }
      }
   }

   @Override
   public void onComplete(String message, boolean success) {
      switch (this.type) {
         case 5: {
            ShareDialogFragment shareDialog = (ShareDialogFragment) this.target;
            LoadingDialogFragment loadingDialog = (LoadingDialogFragment) this.extra;
            shareDialog.setLoading(false, false);
            if (success) {
               loadingDialog.showFinalMessage(shareDialog.context.getString(R.string.message_email_sent));
            } else {
               loadingDialog.setLoading(false, false);
               String detail = message == null ? "" : message;
               shareDialog.dialogHelper.showMessage(R.string.message_email_fail, R.layout.dialog_attention, detail);
            }
            return;
         }
         case 22: {
            OnceRunner runner = (OnceRunner) this.target;
            BackupDialogController controller = (BackupDialogController) this.extra;
            // Both backup branches require a non-null message even on success; type 5 above
            // accepts null.
            message.getClass();
            // The result is passed on before the liveness check, so it still arrives when the
            // activity is gone.
            runner.runOnce(success);
            if (controller.isActivityAlive()) {
               if (success) {
                  String saved = controller.context.getString(R.string.message_saved_backup);
                  saved.getClass();
                  controller.setDialogMessage(saved);
               } else {
                  controller.setDialogMessage(message);
               }
            }
            return;
         }
         default: {
            Dialog dialog = (Dialog) this.target;
            BackupDialogController controller = (BackupDialogController) this.extra;
            message.getClass();
            if (success) {
               dialog.dismiss();
               String deleted = controller.context.getString(R.string.message_deleted_backups);
               deleted.getClass();
               controller.setDialogMessage(deleted);
            } else {
               controller.setDialogMessage(message);
            }
            return;
         }
      }
   }

   @Override
   public void onAction(DependencyProvider provider) {
      ActionListener first = (ActionListener) this.target;
      ActionListener second = (ActionListener) this.extra;
      // Order is fixed: second runs after first, and not at all if first throws.
      first.onAction(provider);
      second.onAction(provider);
   }

   public Object createInstance(CreationContext context) {
      ScopedProvider provider = (ScopedProvider) this.target;
      ModelSpec spec = (ModelSpec) this.extra;
      OwnerKey owner = context.getOwner();
      Class modelClass;
      // Kinds 0 to 3 have their own model; any other value, negative included, gives DetailModel.
      switch (spec.kind) {
         case 0:
            modelClass = MainModel.class;
            break;
         case 1:
            modelClass = ListModel.class;
            break;
         case 2:
            modelClass = FormModel.class;
            break;
         case 3:
            modelClass = StateModel.class;
            break;
         default:
            modelClass = DetailModel.class;
            break;
      }
      return provider.get(owner, modelClass);
   }

   @Override
   public Object create(DependencyContainer container) {
      String name = (String) this.target;
      switch (this.type) {
         case 2: {
            TracedProvider provider = (TracedProvider) this.extra;
            try {
               // The section is closed in finally, so it closes even when the delegate throws.
               // Trace rejects section names longer than 127 characters.
               Trace.beginSection(name);
               return provider.delegate.create(container);
            } finally {
               Trace.endSection();
            }
         }
         default: {
            DeviceInfoSpec spec = (DeviceInfoSpec) this.extra;
            Context context = (Context) container.getDependency(Context.class);
            String value = "";
            // 15 and 16 report SDK levels from the application info. 17 reports the device form,
            // and any other type reports the installer. Each leaves the value empty when nothing
            // applies.
            switch (spec.infoType) {
               case 15: {
                  ApplicationInfo applicationInfo = context.getApplicationInfo();
                  if (applicationInfo != null) {
                     value = String.valueOf(applicationInfo.targetSdkVersion);
                  }
                  break;
               }
               case 16: {
                  ApplicationInfo applicationInfo = context.getApplicationInfo();
                  if (applicationInfo != null) {
                     value = String.valueOf(applicationInfo.minSdkVersion);
                  }
                  break;
               }
               case 17:
                  // Checked in this order, so a device with several features reports the first
                  // match. "embedded" is tested only on API 26 and later.
                  if (context.getPackageManager().hasSystemFeature("android.hardware.type.television")) {
                     value = "tv";
                     break;
                  }
                  if (context.getPackageManager().hasSystemFeature("android.hardware.type.watch")) {
                     value = "watch";
                     break;
                  }
                  if (context.getPackageManager().hasSystemFeature("android.hardware.type.automotive")) {
                     value = "auto";
                     break;
                  }
                  if (Build.VERSION.SDK_INT >= 26
                        && context.getPackageManager().hasSystemFeature("android.hardware.type.embedded")) {
                     value = "embedded";
                  }
                  break;
               default: {
                  String installerPackageName = context.getPackageManager()
                        .getInstallerPackageName(context.getPackageName());
                  // An app with no recorded installer reports an empty value.
                  if (installerPackageName != null) {
                     value = installerPackageName.replace(' ', '_').replace('/', '_');
                  }
                  break;
               }
            }
            return new InfoResult(name, value);
         }
      }
   }

   public void onBackupsLoaded(boolean success, String message, ArrayList backups) {
      List items = backups;
      BackupDialogController controller = (BackupDialogController) this.target;
      Completion completion = (Completion) this.extra;
      // completion.complete() runs exactly once on every path, including when the activity or
      // dialog is gone.
      boolean alive = controller.isActivityAlive();
      Context context = controller.context;
      if (alive) {
         SignInRequest request = controller.dialog;
         if (request != null) {
            Dialog shown = request.dialog;
            if (shown != null && shown.isShowing()) {
               if (success) {
                  // A null list is treated as empty and shows the "no backups" message.
                  if (backups == null) {
                     items = NoItems.LIST;
                  }
                  if (items.isEmpty()) {
                     String empty = context.getString(R.string.message_dropbox_05);
                     empty.getClass();
                     controller.setDialogMessage(empty);
                  } else {
                     controller.dismissDialog();
                     DialogHelper storage = controller.storage;
                     Dialog dialog = storage.createDialog(R.layout.dialog_backups, true);
                     TextView title = ((ThemeHelper) storage.content).styleHeaderText(R.id.titleDialog);
                     title.getClass();
                     TextView emailView = ((ThemeHelper) storage.content).styleSecondaryText(R.id.textEmail);
                     ListView listView = ((ThemeHelper) storage.content).styleListViewWithDivider(R.id.listBackups, 1);
                     View deleteAllButton = ((ThemeHelper) storage.content).styleButton(R.id.buttonDeleteAll);
                     View closeButton = ((ThemeHelper) storage.content).styleButton(R.id.buttonClose);
                     if (items.isEmpty()) {
                        deleteAllButton.setEnabled(false);
                     }
                     emailView.setText(controller.backupEmail);
                     title.setText(R.string.server);
                     listView.setAdapter(new BackupListAdapter(context, items, 1));
                     listView.setOnItemClickListener(new ActionItemClickListener(items, controller, dialog, 22));
                     // Delete-all is hidden (GONE) when the helper reports unavailable, and shown
                     // otherwise.
                     deleteAllButton.setVisibility(!new ContextHelper(context).isAvailable() ? 8 : 0);
                     deleteAllButton.setOnClickListener(new ActionClickListener(23, controller, dialog));
                     closeButton.setOnClickListener(new DismissListener(dialog, 9));
                     dialog.setOnDismissListener(new DialogDismissListener(dialog, 1));
                  }
               } else {
                  controller.setDialogMessage(message);
               }
               completion.complete();
               return;
            }
         }
      }
      completion.complete();
   }

   @Override
   public void onResponse(Object result) {
      switch (this.type) {
         case 18: {
            SessionRequest request = (SessionRequest) this.target;
            DatabaseResultListener listener = (DatabaseResultListener) this.extra;
            JSONObject response = (JSONObject) result;
            Log.i("REQUEST_BACKUPS", "response: " + response);
            response.getClass();
            String userId = "";
            if (ExceptionFactory2.isSuccess(response)) {
               // The id is stored only when the response succeeded, carries the flag and has
               // non-null data. Success is reported only for a non-empty id.
               if (ExceptionFactory2.hasFlag(response) && !response.isNull("data")) {
                  userId = ExceptionFactory2.getString("id_user", ExceptionFactory2.getDataObject(response));
                  SharedPreferences.Editor editor = request.prefs.edit();
                  editor.putString("id_user", userId);
                  editor.apply();
               }
               listener.onResult(userId.length() > 0, userId, ExceptionFactory2.hasFlag(response));
            } else {
               // On failure the error message goes where the user id would.
               listener.onResult(false, ExceptionFactory2.getErrorMessage(response), false);
            }
            return;
         }
         case 19: {
            HttpClient client = (HttpClient) this.target;
            BackupResponseCallback callback = (BackupResponseCallback) this.extra;
            JSONObject response = (JSONObject) result;
            Log.i("REQUEST_BACKUPS_S3", "response: " + response);
            response.getClass();
            boolean flag = ExceptionFactory2.hasFlag(response);
            boolean hasUser = false;
            // hasUser is true only for success plus flag plus data, or for a failed response that
            // carries the flag. In the latter case the previously stored userId is passed on.
            if (ExceptionFactory2.isSuccess(response) && flag) {
               if (!response.isNull("data")) {
                  client.userId = ExceptionFactory2.getString("id_user", ExceptionFactory2.getDataObject(response));
                  SharedPreferences.Editor editor = client.prefs.edit();
                  editor.putString("id_user", client.userId);
                  editor.apply();
                  hasUser = flag;
               }
            } else {
               hasUser = flag;
            }
            callback.onBackups(ExceptionFactory2.isSuccess(response), hasUser ? client.userId : ExceptionFactory2.getErrorMessage(response), hasUser);
            return;
         }
         case 20: {
            HttpClient client = (HttpClient) this.target;
            BackupResponseCallback callback = (BackupResponseCallback) this.extra;
            JSONObject response = (JSONObject) result;
            Log.i("REQUEST_BACKUPS_S3", "response: " + response);
            response.getClass();
            if (ExceptionFactory2.isSuccess(response)) {
               // Every successful save overwrites the stored id with the one in the response.
               client.userId = ExceptionFactory2.getString("id_user", ExceptionFactory2.getDataObject(response));
               SharedPreferences.Editor editor = client.prefs.edit();
               editor.putString("id_user", client.userId);
               editor.apply();
               callback.onBackupSaved(client.userId, true);
            } else {
               callback.onBackupSaved(ExceptionFactory2.getErrorMessage(response), false);
            }
            return;
         }
         case 21: {
            String currency = (String) this.target;
            RateResultListener callback = (RateResultListener) this.extra;
            JSONObject response = (JSONObject) result;
            Log.i("REQUEST_EXCHANGE_RATE", "response: " + response);
            try {
               JSONObject json = new JSONObject(response.toString());
               String status = json.getString("result");
               if (Checks.isEqual(status, "success")) {
                  JSONObject rates = json.getJSONObject("conversion_rates");
                  // Locale.ROOT keeps the upper-casing the same on every device locale. A currency
                  // absent from the rates throws JSONException and is reported below.
                  String code = currency.toUpperCase(Locale.ROOT);
                  code.getClass();
                  double rate = rates.getDouble(code);
                  Log.i("REQUEST_EXCHANGE_RATE", "rate: " + rate);
                  callback.onRateResult(true, "", rate);
               } else {
                  Log.e("REQUEST_EXCHANGE_RATE", "error: " + status);
                  // Every failure reports a rate of 1.0, so a caller that uses the rate anyway
                  // converts nothing.
                  callback.onRateResult(false, json.getString("error-type"), 1.0);
               }
            } catch (JSONException e) {
               Log.e("REQUEST_EXCHANGE_RATE", "error: " + e.getMessage());
               callback.onRateResult(false, e.getMessage(), 1.0);
            }
            return;
         }
         default: {
            LoginServiceClient client = (LoginServiceClient) this.target;
            CallbackHandler handler = (CallbackHandler) this.extra;
            JSONObject response = (JSONObject) result;
            // The response carries the session token, so its body is not logged.
            Log.i("SERVER_DE4", "response received");
            response.getClass();
            client.getClass();
            if (ExceptionFactory2.isValid(response)) {
               JSONObject data = ExceptionFactory2.getDataObject(response);
               JSONObject accounts = ExceptionFactory2.getObject("user_accounts", data);
               JSONObject subscriptions = ExceptionFactory2.getObject("user_subscriptions", data);
               int userId = ExceptionFactory2.getInt("pk_user", accounts);
               int subscriptionId = ExceptionFactory2.getInt("pk_subscription", subscriptions);
               String token = ExceptionFactory2.getString("token", data);
               // The token is saved before the migration request so that request can use it.
               SharedPreferences prefs = client.prefs;
               prefs.getClass();
               SharedPreferences.Editor editor = prefs.edit();
               editor.putString("token", token);
               editor.apply();
               boolean flag = ExceptionFactory2.hasFlag(response);
               // requestMigration rejects ids that are zero or negative, so missing ids end there.
               handler.requestMigration(userId, subscriptionId, ExceptionFactory2.getErrorMessage(response), true, flag);
            } else {
               handler.requestMigration(0, 0, ExceptionFactory2.getErrorMessage(response), true, false);
            }
            return;
         }
      }
   }

   @Override
   public InsetsWrapper onApplyInsets(View view, InsetsWrapper insets) {
      switch (this.type) {
         case 7: {
            View bottomView = (View) this.target;
            InitialPadding padding = (InitialPadding) this.extra;
            InsetValues bars = insets.impl.getInsets(130);
            // The bottom inset is applied only when the bottom view is missing or hidden.
            int padBottom = bottomView != null && bottomView.getVisibility() != 8 ? 0 : 1;
            // Padding is rebuilt from the initial values on every pass, so repeated dispatches
            // never accumulate. Initial left 16 with a bar inset of 24 gives 40 each time.
            view.setPadding(padding.left + bars.left, padding.top, padding.right + bars.right,
                  padding.bottom + (padBottom != 0 ? bars.bottom : 0));
            if (view instanceof ViewGroup) {
               ((ViewGroup) view).setClipToPadding(false);
            }
            return insets;
         }
         default: {
            HeaderConfig header = (HeaderConfig) this.target;
            InitialPadding padding = (InitialPadding) this.extra;
            InsetValues bars = insets.impl.getInsets(129);
            int height = header.height;
            // Only a positive fixed height grows by the top inset, e.g. 56 + 24 = 80.
            // MATCH_PARENT, WRAP_CONTENT and 0 keep their layout params.
            if (height > 0) {
               ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
               layoutParams.height = height + bars.top;
               view.setLayoutParams(layoutParams);
            }
            view.setPadding(padding.left + bars.left, padding.top + bars.top, padding.right + bars.right, padding.bottom);
            return insets;
         }
      }
   }

   @Override
   public void onUserFound(String email, boolean found) {
      ActivityDailyExpenses4Login activity = (ActivityDailyExpenses4Login) this.target;
      SignInRequest dialog = (LoadingDialogFragment) this.extra;
      // The loading state is cleared whatever the outcome; only a found user continues.
      dialog.setLoading(false, false);
      if (found) {
         activity.requestSearchUser2(email, 1, "");
      }
   }

   @Override
   public void requestMigration(int userId, int subscriptionId, String message, boolean requestSucceeded, boolean accountExists) {
      // The whole body is wrapped so checked JSONException from put() passes through unchanged.
      try {
         ActivityDailyExpenses4Login activity = (ActivityDailyExpenses4Login) this.target;
         String email = (String) this.extra;
         if (!activity.isFinishing()) {
            if (requestSucceeded) {
               // Checks run in order: an account that does not exist, then non-positive ids; each
               // shows a message and closes the connection dialog.
               if (!accountExists) {
                  activity.dialogHelper.showMessage(R.string.de4_message_not_found, R.layout.dialog_attention, message);
                  activity.connectionDialog.dismiss();
                  return;
               }
               if (userId <= 0 || subscriptionId <= 0) {
                  activity.dialogHelper.showMessage(R.string.text_empty, R.layout.dialog_attention, message);
                  activity.connectionDialog.dismiss();
                  return;
               }
               Log.i("DAILY_EXPENSES_4", "requestSendDatabase(): start");
               LoginServiceClient client = activity.loginClient;
               DatabaseResultListener listener = new DatabaseResultListener(activity, 0);
               client.getClass();
               email.getClass();
               Log.i("SERVER_DE4", "requestSendDatabase()");
               CurrencyRepository repository = new CurrencyRepository(client.context);
               Log.i("SERVER_RESPONSE", "get()");
               JSONObject payload = new JSONObject();
               payload.put("event", "migration");
               JSONObject data = new JSONObject();
               data.put("reset", true);
               JSONObject user = new JSONObject();
               user.put("email", email);
               user.put("version", "V3");
               user.put("fk_subscription", subscriptionId);
               user.put("fk_user", userId);
               data.put("user", user);
               JSONObject counters = new JSONObject();
               DatabaseHelper database = repository.database;
               // Counts are sent for all five tables; row data follows only for non-empty ones.
               counters.put("count_accounts", database.getTableStat("table_accounts", "cols"));
               counters.put("count_automatics", database.getTableStat("table_automatics", "cols"));
               counters.put("count_categories", database.getTableStat("table_categories", "cols"));
               counters.put("count_budgets", database.getTableStat("table_budgets", "cols"));
               counters.put("count_movements", database.getTableStat("table_movements", "cols"));
               data.put("counters", counters);
               String[] tables = {"table_accounts", "table_automatics", "table_categories", "table_budgets",
                     "table_movements"};
               for (int index = 0; index < 5; index++) {
                  String table = tables[index];
                  if (!database.isTableEmpty(table)) {
                     try {
                        data.put(table, repository.queryTableAsJson(table));
                     } catch (JSONException e) {
                        TextBuilder.logError("getParamsDatabase() ", e.getMessage(), "SERVER_RESPONSE");
                     }
                  }
               }
               payload.put("data", data);
               String payloadText = payload.toString();
               payloadText.getClass();
               // The encoded bytes are used only to log the payload size.
               byte[] bytes = payloadText.getBytes(TextCharsets.UTF_8);
               bytes.getClass();
               Log.i("SERVER_DE4", "migration payload bytes: " + bytes.length);
               PayloadCallback payloadCallback = new PayloadCallback(client, listener, userId, 2);
               // Type 27 is not 26, so failures reach the DatabaseResultListener branch of
               // onError.
               CallbackHandler errorHandler = new CallbackHandler(27, listener, client);
               ServerRequest request = new MigrationRequest(payload, client, email, userId, payloadCallback, errorHandler);
               request.retryPolicy = new RetryState(0);
               MainApplication application = MainApplication.instance;
               // Nothing is sent when no application instance exists.
               if (application != null) {
                  application.getRequestQueue().enqueue(request);
               }
            } else {
               // A failed login request shows its message on the screen with the progress hidden
               // and the close button shown.
               activity.progressBar.setVisibility(View.GONE);
               activity.messageView.setText(message);
               activity.closeButton.setVisibility(View.VISIBLE);
            }
         }
      } catch (Throwable e) {
         throw sneakyThrow(e);
      }
   }

   @Override
   public void onFailure(Exception error) {
      switch (this.type) {
         case 3: {
            CredentialRequestHandler host = (CredentialRequestHandler) this.target;
            CancellationSignal signal = (CancellationSignal) this.extra;
            error.getClass();
            String code;
            // Only the listed interrupted status codes count as interrupted. Every other failure,
            // non-API ones included, is reported as no credentials.
            if (error instanceof ApiFailure && CredentialProviderBaseController.Companion.getRetryables().contains(((ApiFailure) error).getStatusCode())) {
               code = "GET_INTERRUPTED";
            } else {
               code = "GET_NO_CREDENTIALS";
            }
            String message = "During begin sign in, failure response from one tap: " + error.getMessage();
            CredentialFailure failure;
            // The cases are hash codes of the code strings; equals() still decides, and anything
            // unmatched becomes type 4.
            switch (code.hashCode()) {
               case -1567968963:
                  if (code.equals("GET_CANCELED_TAG")) {
                     failure = new TypedCredentialException(0, message);
                     break;
                  }
               default:
                  failure = new TypedCredentialException(4, message);
                  break;
               case -154594663:
                  if (code.equals("GET_INTERRUPTED")) {
                     failure = new TypedCredentialException(2, message);
                  } else {
                     failure = new TypedCredentialException(4, message);
                  }
                  break;
               case 1996705159:
                  if (!code.equals("GET_NO_CREDENTIALS")) {
                     failure = new TypedCredentialException(4, message);
                  } else {
                     failure = new MissingCredentialError(message);
                  }
                  break;
            }
            CredentialProviderPlayServicesImpl.Companion.getClass();
            // A cancelled request gets no callback at all; otherwise the failure is delivered on
            // the host's executor.
            if (!CancelHelper.isCanceled(signal)) {
               host.getExecutor().execute(new TaskRunnable4(17, host, failure));
            }
            return;
         }
         case 4: {
            AltCredentialHandler host = (AltCredentialHandler) this.target;
            CancellationSignal signal = (CancellationSignal) this.extra;
            error.getClass();
            String code;
            if (error instanceof ApiFailure && CredentialProviderBaseController.Companion.getRetryables().contains(((ApiFailure) error).getStatusCode())) {
               code = "GET_INTERRUPTED";
            } else {
               code = "GET_NO_CREDENTIALS";
            }
            String message = "During get sign-in intent, failure response from one tap: " + error.getMessage();
            CredentialFailure failure;
            switch (code.hashCode()) {
               case -1567968963:
                  if (code.equals("GET_CANCELED_TAG")) {
                     failure = new TypedCredentialException(0, message);
                     break;
                  }
               default:
                  failure = new TypedCredentialException(4, message);
                  break;
               case -154594663:
                  if (code.equals("GET_INTERRUPTED")) {
                     failure = new TypedCredentialException(2, message);
                  } else {
                     failure = new TypedCredentialException(4, message);
                  }
                  break;
               case 1996705159:
                  if (!code.equals("GET_NO_CREDENTIALS")) {
                     failure = new TypedCredentialException(4, message);
                  } else {
                     failure = new MissingCredentialError(message);
                  }
                  break;
            }
            CredentialProviderPlayServicesImpl.Companion.getClass();
            // A cancelled request gets no callback at all.
            if (!CancelHelper.isCanceled(signal)) {
               host.getExecutor().execute(new TaskRunnable4(22, host, failure));
            }
            return;
         }
         default: {
            DriveV3 drive = (DriveV3) this.target;
            String action = (String) this.extra;
            error.getClass();
            OnceRunner resultCallback = drive.resultCallback;
            // The pending result is reported as failed and cleared, so it fires at most once from
            // here.
            if (resultCallback != null) {
               resultCallback.runOnce(false);
            }
            drive.resultCallback = null;
            // The message, close button and progress change only while the screen is active.
            if (drive.isActive()) {
               String text = action + "(): " + error.getMessage();
               DriveV3.logInfo(text);
               TextView messageView = drive.messageView;
               if (messageView == null) {
                  Checks.reportMissing("textMessage");
                  throw null;
               }
               messageView.setText(text);
               View buttonClose = drive.buttonClose;
               if (buttonClose == null) {
                  Checks.reportMissing("buttonClose");
                  throw null;
               }
               buttonClose.setVisibility(View.VISIBLE);
               View progressAction = drive.progressAction;
               if (progressAction == null) {
                  Checks.reportMissing("progressAction");
                  throw null;
               }
               progressAction.setVisibility(View.GONE);
            }
            return;
         }
      }
   }

   // Rethrows checked exceptions (such as JSONException) without declaring them.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
