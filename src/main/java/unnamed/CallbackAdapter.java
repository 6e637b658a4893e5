/*
 * Bundles many single-method callbacks into one class: each instance keeps a target object and an
 * int type, and every callback method casts target to the one class it needs, so an instance only
 * works through the interface matching its target and any other call fails with
 * ClassCastException. type is read only by onError, onSuccess and onApplyWindowInsets to pick a
 * branch; the other methods ignore it. dispose and removeFirstMatch change shared static lists by
 * copying, editing and swapping the list under a lock, so a reader holding the old list never sees
 * it change.
 */
package unnamed;

import android.content.ClipData;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import mic.app.gastosdiarios.R;
import mic.app.gastosdiarios.activities.ActivityMain;
import mic.app.gastosdiarios.google.DriveV3;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Shared implementation of many single-method callbacks; {@code type} selects the behaviour
 * and {@code target} holds the object the callback works on.
 */
public final class CallbackAdapter implements LauncherResultCallback, OnSuccessListener, EventCallback, TimeChangeListener, ResultCallback2, ActionCallback, SelectionListener, ResponseListener, ResponseParser, PatternMatcher, ValueSupplier, Continuation, InsetsListener {

    /**
     * Branch selector for onError, onSuccess and onApplyWindowInsets; e.g. 21 makes onError report
     * a failed exchange rate.
     */
    public final int type;
    /**
     * Cast anew by each callback, so its class must match the callback that will be called.
     */
    public final Object target;

    public CallbackAdapter(ExceptionFactory2 factory, Object target, int type) {
        this.type = type;
        this.target = target;
    }

    public CallbackAdapter(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public InsetsWrapper onApplyInsets(View view, InsetsWrapper insets) {
        // Same handling as onApplyWindowInsets, including its type 3 branch.
        return onApplyWindowInsets(view, insets);
    }

    /** Kind 23: unregisters the snapshot apply observer held in target. */
    public void dispose() {
        // Swaps in an edited copy instead of changing the shared list, so earlier readers keep a
        // stable snapshot; List.remove drops only the first equal element, and an absent target
        // leaves an equal copy.
        synchronized (SnapshotRegistry.lock) {
            List observers = new ArrayList(SnapshotRegistry.applyObservers);
            observers.remove(target);
            SnapshotRegistry.applyObservers = observers;
        }
    }

    @Override
    public Object get() {
        EventStore store = (EventStore) ((SettingsHolder) target).store;
        SQLiteDatabase db = store.getDatabase();
        // Both statements run in one transaction: if either throws, setTransactionSuccessful is
        // skipped and endTransaction in finally rolls both back, so dropped events are never
        // cleared without the upload time being stamped.
        db.beginTransaction();
        try {
            db.compileStatement("DELETE FROM log_event_dropped").execute();
            db.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + store.clock.getTime()).execute();
            db.setTransactionSuccessful();
            return null;
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public void handleResult(ConfigItem result) {
        UnaryCallback callback = (UnaryCallback) target;
        // getClass() throws NullPointerException for a null result before the callback runs;
        // success means responseCode 0.
        result.getClass();
        callback.invoke(result.responseCode == 0);
    }

    @Override
    public void onItemSelected(String errorMessage, boolean success) {
        CityPreferenceSaver saver = (CityPreferenceSaver) target;
        // The two outcomes differ only in the log line; the activity refreshes its pro status
        // either way.
        if (success) {
            Log.i("PURCHASE_MANAGER", "License found on server!");
        } else {
            Log.i("PURCHASE_MANAGER", "No license found on server.");
        }
        ActivityMain activity = saver.activity;
        MainCompanion companion = ActivityMain.COMPANION;
        activity.updateProStatus();
    }

    @Override
    public void d(Object means) {
        DriveV3 drive = (DriveV3) target;
        ResultData resultData = (ResultData) means;
        // Cleared first so the pending flag is reset on every outcome, including the error paths
        // below.
        drive.authorizationPending = false;
        Intent intent = resultData.data;
        String str = "authorizeDrive";
        int resultCode = resultData.resultCode;
        // -1 is Android's Activity.RESULT_OK; a cancelled result or missing intent falls through
        // to the authentication error message.
        if (resultCode == -1 && intent != null) {
            try {
                new AuthResultReader(drive, new AuthOptions());
                drive.handleAuthResult(AuthResultReader.readResult(intent));
                return;
            } catch (Exception e) {
                // Failures while reading the result go to a CallbackHandler tagged authorizeDrive
                // instead of the message below.
                new CallbackHandler(6, drive, str).onFailure(e);
                return;
            }
        }
        drive.setProgressVisible(R.string.message_authentication_error, true);
    }

    @Override
    public void onError(RequestError error) {
        // Each branch turns the error into a message prefixed with the failing call's name and
        // reports failure to the target's listener; any type other than 15 and 17 to 21 treats
        // target as a SelectionListener and reports a validate() failure.
        switch (type) {
            case 15:
            {
                DatabaseResultListener listener = (DatabaseResultListener) target;
                error.getClass();
                listener.onResult(false, "searchUser(): ".concat(ExceptionFactory2.describe(error)), false);
                break;
            }
            case 17:
            {
                ExchangeRateCallback callback = (ExchangeRateCallback) target;
                error.getClass();
                Log.e("REQUEST_BACKUPS_S3", "download(): ".concat(ExceptionFactory2.describe(error)));
                // The listener gets the error's toString() here, while the log line uses the
                // ExceptionFactory2 description.
                callback.onRequestFinished("download(): " + error, false);
                break;
            }
            case 18:
            {
                UserRequestListener requests = (UserRequestListener) target;
                error.getClass();
                AppLog.warn("REQUEST_BACKUPS_S3", "searchUser(): ".concat(ExceptionFactory2.describe(error)));
                requests.onSearchFinished(false, "searchUser(): ".concat(ExceptionFactory2.describe(error)), false);
                break;
            }
            case 19:
            {
                UserRequestListener requests = (UserRequestListener) target;
                error.getClass();
                AppLog.error("REQUEST_BACKUPS_S3", "insertUser(): ".concat(ExceptionFactory2.describe(error)));
                requests.onInsertFinished("insertUser(): ".concat(ExceptionFactory2.describe(error)), false);
                break;
            }
            case 20:
            {
                ExchangeRateCallback callback = (ExchangeRateCallback) target;
                error.getClass();
                String message = ExceptionFactory2.describeCall("sendPassword()", error);
                AppLog.error("REQUEST_EMAIL", message);
                callback.onRequestFinished(message, false);
                break;
            }
            case 21:
            {
                RateResultListener listener = (RateResultListener) this.target;
                AppLog.error("REQUEST_EXCHANGE_RATE", StringUtils2.prefixed("error: ", error.getMessage()));
                // 1.0 is passed as the rate alongside the false flag.
                listener.onRateResult(false, error.getMessage(), 1.0d);
                break;
            }
            default:
            {
                SelectionListener listener = (SelectionListener) this.target;
                error.getClass();
                listener.onItemSelected(ExceptionFactory2.describeCall("validate()", error), false);
                break;
            }
        }
    }

    @Override
    public Iterator match(CharSequenceSource input, CharSequence charSequence) {
        CharPredicate predicate = (CharPredicate) this.target;
        // Builds a new SplitIterator on every call, pairing the input and sequence with the
        // CharPredicate held in target.
        return new SplitIterator(input, charSequence, predicate);
    }

    @Override
    public void onResultList(ConfigItem result, List list) {
        BinaryCallback callback = (BinaryCallback) this.target;
        // Both arguments are null-checked through getClass() before the callback; success means
        // responseCode 0.
        result.getClass();
        list.getClass();
        callback.invoke(result.responseCode == 0, list);
    }

    @Override
    public void applySelection(String str) {
        FrequentRecordsFragment fragment = (FrequentRecordsFragment) this.target;
        // An empty selection changes nothing; otherwise the first two characters feed eachIndex,
        // so a one-character string throws StringIndexOutOfBoundsException at substring after
        // initialDate has been set.
        if (!str.isEmpty()) {
            fragment.initialDate = str;
            fragment.utils.getClass();
            fragment.eachIndex = ExpenseUtils.parseIntSafe(str.substring(0, 2));
            fragment.startDateText.setText(fragment.utils.formatShortDate(fragment.initialDate));
            fragment.updateEachLabel(fragment.initialDate);
        }
    }

    public void removeFirstMatch() {
        ValueConsumer consumer = (ValueConsumer) this.target;
        // Rebuilt under the lock and swapped in whole, like dispose, so iterating readers keep the
        // old list.
        synchronized (ConsumerRegistry.LOCK) {
            Iterable list = (Iterable) ConsumerRegistry.consumers;
            list.getClass();
            ArrayList hashList = new ArrayList(CollectionUtils.sizeOrDefault(list, 10));
            boolean found = false;
            Iterator it = list.iterator();
            while (it.hasNext()) {
                Object next = it.next();
                boolean keep = true;
                // Only the first element equal to target is dropped; later duplicates and order
                // stay, e.g. [a, b, a] without its first a becomes [b, a].
                if (!found) {
                    if (ObjectUtils.areEqual(next, consumer)) {
                        found = true;
                        keep = false;
                    }
                }
                if (keep) {
                    hashList.add(next);
                }
            }
            ConsumerRegistry.consumers = hashList;
        }
    }

    public boolean commitContent(ServiceAdapter info, int flags, Bundle bundle) {
        Bundle extras;
        Parcelable parcelable;
        ContentEditText view = ((ContentEditText) this.target);
        // On API 25 and later with bit 1 of flags set, permission is requested first; if that
        // throws, the content is not committed and false is returned.
        if (Build.VERSION.SDK_INT >= 25 && (flags & 1) != 0) {
            try {
                ((InputContentData) info.delegate).requestPermission();
            } catch (Exception e) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
                return false;
            }
            parcelable = (Parcelable) ((InputContentData) info.delegate).unwrap();
            if (bundle == null) {
                extras = new Bundle();
            } else {
                // The caller's bundle is copied rather than changed before the content info is
                // added.
                extras = new Bundle(bundle);
            }
            extras.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", parcelable);
        } else {
            extras = bundle;
        }
        InputContentData delegate = (InputContentData) info.delegate;
        ClipData clipData = new ClipData(delegate.getDescription(), new ClipData.Item(delegate.getContentUri()));
        ContentBuilder builder;
        // Both builder paths get the same clip, source value 2, link URI and extras; only the
        // builder class depends on API 31.
        if (Build.VERSION.SDK_INT >= 31) {
            builder = new MediaStoreManager(clipData, 2);
        } else {
            LegacyContentBuilder legacyBuilder = new LegacyContentBuilder();
            builder = legacyBuilder;
            legacyBuilder.clip = clipData;
            legacyBuilder.source = 2;
        }
        builder.setUri(delegate.getLinkUri());
        builder.setExtras(extras);
        // Returns true exactly when that call gives null.
        return ViewCompatBridge.h(view, builder.build()) == null;
    }

    @Override
    public void onResponse(Object backup) {
        Errors errors = (Errors) target;
        ResponseBody response = (ResponseBody) backup;
        try {
            byte[] bytes = response.data;
            // A null body throws NullPointerException here, which the JSONException handler does
            // not catch.
            bytes.getClass();
            Charset charset = TextEncoding.DEFAULT_CHARSET;
            JSONObject json = new JSONObject(new String(bytes, charset));
            Log.i("REQUEST_BACKUPS", "response: " + json);
            // On success the id is read from data, then backup, then id_backup, and reported with
            // true; otherwise only the error is logged and the listener is not called.
            if (ExceptionFactory2.isSuccess(json)) {
                errors.onBackupInserted(ExceptionFactory2.readString("id_backup", ExceptionFactory2.readObject("backup", ExceptionFactory2.readData(json))), true);
                return;
            }
            Log.e("BACKUP_MANAGER", ExceptionFactory2.readError(json));
        } catch (JSONException e) {
            Log.e("SERVER_RESPONSE", "insert(): : " + e.getMessage());
            TextBuilder.logError("insert(): ", e.getMessage(), "BACKUP_MANAGER");
        }
    }

    /**
     * Kind 3: the children of the view no longer see the inset types held in target. Other kinds
     * keep the insets in target.
     */
    public InsetsWrapper onApplyWindowInsets(View view, InsetsWrapper insets) {
        if (type == 3) {
            int mask = InsetType.maskOf((InsetType[]) target);
            // Works on a rebuilt copy with the masked types set to Insets.NONE; the passed insets
            // are not changed.
            return new InsetsWrapper(new WindowInsetsCompat.Builder(insets.impl.insets).setInsets(mask, Insets.NONE).build());
        }
        ((InsetValues[]) this.target)[0] = insets.impl.getInsets(647);
        return insets;
    }

    @Override
    public void requestLicenseSearch(String password, boolean search) {
        IntroCurrencyFragment fragment = (IntroCurrencyFragment) this.target;
        SignInRequest dialog = fragment.ipLookupClient;
        // Any dialog already shown is dismissed first, whether or not a search follows.
        if (dialog != null) {
            dialog.dismissDialog(false, false);
        }
        String email = password.trim();
        // The input is trimmed and used as an email; when search is false or the text is empty,
        // only the empty-email message appears.
        if (search && !email.isEmpty()) {
            String email2 = email.trim();
            if (email2.isEmpty()) {
                String str = fragment.getStringRes(R.string.message_empty_email);
                fragment.dialogHelper.showMessage(R.string.message_error_try_again, R.layout.dialog_attention, str);
                return;
            }
            new ContextHelper(fragment.context).saveEmail(email2);
            Log.i("FRAGMENT_INTRO", "requestSearchLicense(): ".concat(email2));
            // A loading dialog is shown before the validation request starts, and CallbackHandler
            // kind 10 receives the result with the fragment and email.
            fragment.ipLookupClient = LoadingDialogFragment.newEmailInstance(email2);
            fragment.ipLookupClient.show(fragment.requireManager(), "");
            new RequestEmailService(fragment.context, 1).validateLicense(email2, new CallbackHandler(10, fragment, email2));
            return;
        }
        String str2 = fragment.getStringRes(R.string.message_empty_email);
        fragment.dialogHelper.showMessage(R.string.message_error_try_again, R.layout.dialog_attention, str2);
    }

    @Override
    public void onSuccess(Object obj) {
        // Each branch casts target to its handler and passes obj on unchanged; types other than 1,
        // 2, 8, 25 and 26 go to an AppUpdateFlowHandler.
        switch (type) {
            case 1:
            {
                DriveCallback callback = (DriveCallback) target;
                int i = DriveV3.ACTION_UPLOAD_FILE;
                callback.invoke(obj);
                break;
            }
            case 2:
            {
                ((DriveCallback) target).invoke(obj);
                break;
            }
            case 8:
            {
                ((UnaryCallback) target).invoke(obj);
                break;
            }
            case 25:
            {
                ((StorageResultHandler) target).invoke(obj);
                break;
            }
            case 26:
            {
                ((ActionDispatcher) target).invoke(obj);
                break;
            }
            default:
            {
                ((AppUpdateFlowHandler) target).invoke(obj);
                break;
            }
        }
    }

    @Override
    public Object then(Task task) {
        ((CountDownLatch) this.target).countDown();
        return null;
    }
}
