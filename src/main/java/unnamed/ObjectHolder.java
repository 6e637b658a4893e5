/*
 * Keeps two untyped slots, primary and secondary, and a kind code fixed by the constructor. Each
 * method casts the slots to the types it needs, so it works only on an instance built with
 * matching contents: the usage-stats methods need the preferences set up by the Context
 * constructor's default branch, logEvent needs kind 12, and the int-array methods need an array
 * from ensureCapacity. The only shared state is the two slots, the account field and the static
 * instance cache. Several methods fill a slot lazily on first use, and the binder methods pass
 * results back through task completion sources or wrapped callbacks.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;
import android.util.SparseIntArray;
import android.view.View;
import android.view.Window;
import android.view.WindowInsetsAnimation;

import com.google.android.gms.auth.api.identity.AuthorizationRequest;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.internal.gtm.zzbu;
import com.google.android.gms.internal.gtm.zzfd;
import com.google.android.gms.internal.gtm.zzfe;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Pattern;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.ShortBufferException;

import mic.app.gastosdiarios.MainApplication;
import mic.app.gastosdiarios.R;
import mic.app.gastosdiarios.activities.ActivityMain;

import org.chromium.support_lib_boundary.ProfileStoreBoundaryInterface;
import org.json.JSONException;
import org.json.JSONObject;

/** Multi-purpose holder of two values whose behaviour is selected by {@link #kind}. */
public final class ObjectHolder implements StackTraceFilter, Cancellable, TaskResultListener, ChannelSource, OnCompleteListener, Decrypter, RemoteCallback {
    /**
     * Cache for getInstance; it is filled on the first supported call and is not cleared anywhere
     * in this class.
     */
    public static ObjectHolder instance;
    /**
     * Chosen by every constructor and final, it selects branches in the Context constructor,
     * accept, get and toString.
     */
    public final int kind;
    /**
     * Its type depends on kind; calling a method on an instance of the wrong kind fails with a
     * ClassCastException at the first cast.
     */
    public Object primary;
    public Object secondary;

    /**
     * For kind 12 the context must be an Activity whose application is a MainApplication, because
     * both casts below depend on it.
     */
    public ObjectHolder(Context context, int i) {
        kind = i;
        switch (kind) {
            case 12:
                // The adapter's delegate is later cast to FirebaseAnalytics, both here and in
                // logEvent and setUserProperty.
                ServiceAdapter adapter = new ServiceAdapter(context, 6);
                primary = adapter;
                var activity = (Activity)context;
                var params = new Bundle();
                // Item id and item name both carry the activity's simple class name, so a screen
                // opened from ActivityMain logs "ActivityMain" in both fields.
                params.putString("item_id", activity.getClass().getSimpleName());
                params.putString("item_name", activity.getClass().getSimpleName());
                params.putString("content_type", "activity");
                ((FirebaseAnalytics)adapter.delegate).logEvent("select_content", params);
                var application = (MainApplication) activity.getApplication();
                ScreenTracker tracker;
                // Locking on the application lets concurrent constructions build at most one
                // tracker; later instances reuse the one stored on the application.
                synchronized(application) {
                    if (application.screenTracker == null) {
                        ArrayList pending = TrackerRegistry.pending;
                        LocationState state = zzbu.zzg(application).zzc();
                        // Calling getClass on state fails with a NullPointerException when state
                        // is null, before the lock is taken.
                        state.getClass();
                        ScreenTracker v = null;
                        synchronized (state) {
                            v = new ScreenTracker((zzbu)state.service);
                            zzfd xml = new zzfd((zzbu)state.service);
                            // The global_tracker XML resource is applied only when the parse
                            // returns a non-null result.
                            zzfe parser = (zzfe) xml.zza(R.xml.global_tracker);
                            if (parser != null) {
                                v.applyConfig(parser);
                            }
                            v.zzW();
                        }
                        application.screenTracker = v;
                    }
                    tracker = application.screenTracker;
                    tracker.getClass();
                }
                secondary = tracker;
                // The screen name is set on the tracker before the screenview hit is built and
                // sent below.
                tracker.set("&cd", ((Activity)context).getClass().getSimpleName());
                var hr = new HitBuilder();
                hr.set("&t", "screenview");
                tracker.send(hr.build());
                break;
            // primary starts null here; getVolleyCacheDir later fills it from the context kept in
            // secondary.
            case 19:
                this.secondary = context;
                this.primary = null;
                break;
            // Stores the "pro_usage_v1" preferences, opened with mode 0, private to the app, for
            // loadStats and saveStats. Keeping the application context means the holder never
            // holds on to the passed Activity.
            default:
                context.getClass();
                this.primary = context.getApplicationContext().getSharedPreferences("pro_usage_v1", 0);
                this.secondary = context.getApplicationContext();
                break;
        }
    }
    /**
     * The support check runs before the cache test, so an unsupported WebView throws even after an
     * instance was cached. The cached holder is of kind 8 and wraps the factory's profile store.
     */
    public static ObjectHolder getInstance() {
        if (!WebViewFeatures.profileFeature.isSupported()) {
            throw WebViewFeatures.unsupportedOperation();
        }
        if (instance == null) {
            instance = new ObjectHolder(((WebViewFactoryProvider) WebViewProviderHolder.provider).getProfileStore());
        }
        return instance;
    }
    /**
     * Reads the stored counters, bumps them, and writes them back through saveStats.
     */
    public void incrementRecords() {
        var stats = loadStats();

        // Whole days since the epoch: 1,700,000,000,000 ms divided by 86,400,000 gives day 19675.
        var current = System.currentTimeMillis()/86400000;
        var records = stats.records + 1;
        // The record count saturates at one million, so later calls keep it at 1000000.
        if(records > 1000000) {
            records = 1000000;
        }
        // The day count grows only when today is later than the stored day. Stored day 19675 and
        // today 19676 adds 1; a second call on 19676 adds nothing. The default day of -1 makes the
        // very first call count a day.
        var days = stats.days + (current > stats.day ? 1 : 0);
        if(days > 3) {
            days = 3;
        }
        // Math.max keeps the stored day from moving backwards if the clock goes back.
        saveStats(UsageStats.copyWith(stats, records, days, Math.max(stats.day, current), 0, 0, 0, 0, 248));
    }
    /**
     * Kind 15. getEntry, fetchEntry and containsEntry all lock the same object from the
     * TokenRegistry constructor, so registry calls never interleave.
     */
    public WorkToken getEntry(final WorkKey key) {
        // Fails with a NullPointerException on a null key before the lock is taken.
        key.getClass();
        synchronized (this.secondary) {
            return ((TokenRegistry)primary).obtain(key);
        }
    }
    /**
     * Kind 12: reports each event twice, as a tracker event hit and as a Firebase select_content
     * event.
     */
    public void logEvent(String item, String type) {
        var tracker = (ScreenTracker) secondary;
        var params = new HitBuilder();
        params.set("&t", "event");
        // Category carries type and action carries item, so logEvent("save", "button") sends
        // category "button" and action "save".
        params.set("&ec", type);
        params.set("&ea", item);
        // The event value is always the string "1".
        params.set("&ev", Long.toString(1));
        tracker.send(params.build());

        var adapter = (ServiceAdapter) primary;
        adapter.getClass();
        var params2 = new Bundle();
        params2.putString("item_id", "event");
        params2.putString("item_name", item);
        params2.putString("content_type", type);

        ((FirebaseAnalytics)adapter.delegate).logEvent("select_content", params2);
    }
    /** Kind 12: sets a user property on the analytics adapter. */
    public void setUserProperty(String name, String value) {
        ((FirebaseAnalytics) ((ServiceAdapter) primary).delegate).setUserProperty(name, value);
    }

    /**
     * Hands the key to the registry's release under the same lock as getEntry.
     */
    public WorkToken fetchEntry(final WorkKey key) {
        synchronized(this.secondary) {
            return ((TokenRegistry)primary).release(key);
        }
    }
    /**
     * The keys match those read by loadStats. apply updates the in-memory preferences at once and
     * writes to disk in the background.
     */
    public void saveStats(UsageStats stats) {
        ((SharedPreferences)primary).edit()
            .putInt("records", stats.records)
            .putInt("days", stats.days)
            .putLong("day", stats.day)
            .putInt("impressions", stats.impressions)
            .putLong("shown", stats.shown)
            .putInt("records_at_show", stats.recordsAtShow)
            .putLong("offer", stats.offer)
            .putBoolean("disabled", stats.disabled)
            .apply();
    }
    /**
     * Kind 27: forwards to the wrapped callback. A RemoteException is logged through the Logger3
     * in secondary and not rethrown, and the other forwarding methods below follow the same
     * pattern.
     */
    @Override
    public void onStatus(final Status status, final FailureDetails account) {
        try {
            ((RemoteCallback)primary).onStatus(status, account);
        } catch (RemoteException e) {
            ((Logger3)this.secondary).error("RemoteException when sending failure result.", e);
        }
    }
    /**
     * Kind 23 talks to the authorization service; every other kind talks to the credential
     * service. Both write the callback binder, the request and the wrapped metadata in that order,
     * and the receiving side reads them in the same order.
     */
    @Override
    public void accept(Object client, Object completion) throws RemoteException {
        if (kind != 23) { 
            var service = (CredentialBinder) ((ServiceConnectionBase)((CredentialServiceConnection) client)).getService();
            // The callback holds the completion source, so the caller's task finishes when the
            // service answers through this binder.
            var callback = new BinderCallback((BinderHelper) primary, (TaskCompletionSource) completion, 0);
            var credentialRequest = (CredentialQuery) secondary;
            var credentialRequestOptions = new CallerOptions(-1, -1, 0, true);
            var wrappedRequest = new RequestMetadata(credentialRequestOptions, false);
            wrappedRequest.enabled = false;
            var parcel = service.obtainParcel();
            int i = ParcelHelper.marker;
            parcel.writeStrongBinder(callback);
            ParcelHelper.writeParcelable(parcel, credentialRequest);
            ParcelHelper.writeParcelable(parcel, wrappedRequest);
            // Transaction code 1 is sent one-way: the call returns without waiting, and the result
            // arrives only through the callback written first.
            service.transactOneWay(1, parcel);
        } else {
            var service = (AuthorizationBinder) ((ServiceConnectionBase)((AuthorizationServiceConnection) client)).getService();
            // Unlike the credential branch, this callback is built without the extra 0 argument.
            var callback = new BinderCallback((BinderHelper) primary, (TaskCompletionSource) completion);
            var req = (AuthorizationRequest) secondary;
            var options = new CallerOptions(-1, -1, 0, true);
            var wrapped = new RequestMetadata(options, false);
            wrapped.enabled = false;
            var parcel = service.obtainParcel();
            int i = ParcelHelper.marker;
            parcel.writeStrongBinder(callback);
            ParcelHelper.writeParcelable(parcel, req);
            ParcelHelper.writeParcelable(parcel, wrapped);
            service.transactOneWay(1, parcel);
        }
    }
    /**
     * Forwards token-and-account info; a RemoteException is logged with its own message.
     */
    @Override
    public void onTokenInfo(final RequestMessage message, final ResponseHandler handler) {
        try {
            ((RemoteCallback)primary).onTokenInfo(message, handler);
        } catch (RemoteException e) {
            ((Logger3)this.secondary).error("RemoteException when sending get token and account info user response", e);
        }
    }
    /**
     * Expects the ActivityMain in primary and the ConsentErrorLogger in secondary, and must run on
     * the main thread, which ensureMainThread checks. The show time is recorded before the
     * once-only check, so repeated calls are recorded too.
     */
    public void onConsentShow(ConsentForm form) {
        var activity = (ActivityMain) primary;
        var listener = (ConsentErrorLogger) secondary;
        form.getClass();
        ThreadChecks.ensureMainThread();
        var times = form.metrics.showTimes;
        ((Queue) times.get()).add(System.currentTimeMillis());

        // compareAndSet returns true only for the first caller, so any later call reports error
        // code 3 and returns without showing anything.
        var hasShown = form.showInvoked.compareAndSet(false, true);
        if (!hasShown) {
            String errorMessage;
            // The message depends on whether privacy options are still loading.
            if (form.privacyOptionsPending) {
                errorMessage = "Privacy options form is being loading. Please try again later.";
            } else {
                errorMessage = "ConsentForm#show can only be invoked once.";
            }
            var exception = new ConsentException(3, errorMessage);
            form.reportResult(exception);
            ConsentErrorLogger.logError(exception.toFormError());
            return;
        }

        // requireNonNull fails before anything is posted if the web view has no controller.
        var content = form.webView;
        var controller = content.controller;
        Objects.requireNonNull(controller);
        var setGone = new ControllerTask(controller, 0);
        content.handler.post(setGone);
        // The callbacks are registered on the application and also stored on the form, so they can
        // be found again later.
        var callbacks = new ConsentLifecycleCallbacks(form, activity);
        form.application.registerActivityLifecycleCallbacks(callbacks);
        form.lifecycleCallbacks.set(callbacks);
        form.presenter.activity = activity;
        // A translucent, non-cancelable dialog, so the back key does not dismiss the consent form.
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar);
        dialog.setContentView(form.webView);
        dialog.setCancelable(false);

        Window window = dialog.getWindow();
        // With no window the error is reported and nothing is shown, but the lifecycle callbacks
        // registered above stay registered.
        if (window == null) {
            var error = new ConsentException(3, "Activity with null windows is passed in.");
            form.reportResult(error);
            ConsentErrorLogger.logError(error.toFormError());
            return;
        }
        // -1 is MATCH_PARENT in both directions, and ColorDrawable(0) gives a fully transparent
        // background.
        window.setLayout(-1, -1);
        window.setBackgroundDrawable(new ColorDrawable(0));
        window.setFlags(16777216, 16777216);
        WindowHelper.applyFlags(window);

        // The dismiss listener is set before the dialog shows.
        form.dismissListener.set(listener);

        dialog.show();
        form.dialog = dialog;
        // The presented event goes to the web view only after the dialog is on screen, and
        // reportResult(null) reports the show as successful.
        form.webView.sendEvent("UMP_messagePresented", "");
        form.reportResult(null);
    }
    /**
     * Kind 4 starts the state at 0 in its constructor.
     */
    @Override
    public void cancel() {
        // compareAndSet(0, 1) moves the state from 0 to 1 only once, so the action runs only on
        // the first call.
        if (((CancelState)secondary).compareAndSet(0, 1)) {
            ((CancelAction) this.primary).invoke();
        }
    }
    /**
     * Inputs of 64 bytes or fewer go to the ShortInputDecrypter in primary, and longer ones to
     * secondary: 64 bytes takes the short path, 65 the long one.
     */
    @Override
    public byte[] decrypt(byte[] bytes, int i) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, ShortBufferException {
        if (bytes.length <= 64) {
            return ((ShortInputDecrypter) this.primary).decrypt(bytes, i);
        }
        return ((LongInputDecrypter) this.secondary).decrypt(bytes, i);
    }
    /**
     * Marks every slot empty with -1 but keeps the array's size, and drops the span list in
     * secondary.
     */
    public void reset() {
        var database = (int[]) primary;
        if (database != null) {
            Arrays.fill(database, -1);
        }
        secondary = null;
    }
    /**
     * Kind 0: traces of 1024 frames or fewer come back unchanged.
     */
    @Override
    public StackTraceElement[] filter(StackTraceElement[] trace) {
        if (trace.length <= 1024) {
            return trace;
        }
        StackTraceFilter[] filters = (StackTraceFilter[]) this.primary;
        StackTraceElement[] current = trace;
        // The loop visits only filters[0], and it stops early once the trace fits.
        for (int i = 0; i < 1; i++) {
            StackTraceFilter filter = filters[i];
            if (current.length <= 1024) {
                break;
            }
            current = filter.filter(trace);
        }
        // The LocalConfigState from the constructor is the last step for a trace still over 1024
        // frames.
        if (current.length > 1024) {
            return ((LocalConfigState)this.secondary).filter(current);
        }
        return current;
    }
    @Override
    public void onTokenResult(final RequestMessage message) {
        try {
            ((RemoteCallback)primary).onTokenResult(message);
        } catch (RemoteException e) {
            ((Logger3)this.secondary).error("RemoteException when sending token result.", e);
        }
    }
    /**
     * Each call builds a new object: kind 9 makes a ProvidedService, and every other kind makes a
     * DataPipeline from the two lazy providers.
     */
    @Override
    public Object get() {
        if (kind != 9) {
            var db = (DataSource) ((LazyProvider)primary).get();
            var provider = (DataSink) ((LazyProvider)secondary).get();
            return new DataPipeline(db, provider);
        } 
        var logger = new ValueAdapter(22);
        var adapter = new ValueAdapter(21);
        var config = ((InstanceProvider)primary).get();
        var dependencies = (InstanceProvider)secondary;
        return new ProvidedService(logger, adapter, SystemTimeSource.shared, (ServiceConfig) config, dependencies);
    }
    @Override
    public void onRecaptchaConfig(final RecaptchaConfigResponse response) {
        try {
            ((RemoteCallback)primary).onRecaptchaConfig(response);
        } catch (RemoteException e) {
            ((Logger3)this.secondary).error("RemoteException when sending get recaptcha config response.", e);
        }
    }
    /**
     * Only checks the key's presence, under the shared lock, and changes nothing.
     */
    public boolean containsEntry(WorkKey key) {
        synchronized(this.secondary) {
            return ((TokenRegistry)primary).tokens.containsKey(key);
        }
    }
    /**
     * Forwards a second-factor failure; a RemoteException is logged.
     */
    @Override
    public void onMfaFailure(ObjectHolder status) {
        try {
            ((RemoteCallback)primary).onMfaFailure(status);
        } catch (RemoteException e) {
            ((Logger3)this.secondary).error("RemoteException when sending failure result for mfa", e);
        }
    }
    /**
     * Forwards a plain failure status; a RemoteException is logged.
     */
    @Override
    public void onFailure(final Status status) {
        try {
            ((RemoteCallback)primary).onFailure(status);
        } catch (RemoteException e) {
            ((Logger3)this.secondary).error("RemoteException when sending failure result.", e);
        }
    }
    /**
     * With no array yet, the size is max(index, 10) + 1, so index 3 gives 11 slots and index 25
     * gives 26. An existing array doubles until it exceeds index: length 11 with index 30 grows to
     * 22, then 44. Each new slot is filled with -1.
     */
    public void ensureCapacity(final int index) {
        var database = (int[]) primary;
        if (database == null) {
            int[] data = new int[Math.max(index, 10) + 1];
            primary = data;
            Arrays.fill(data, -1);
        } else if (index >= database.length) {
            int size = database.length;
            while (size <= index) {
                size *= 2;
            }
            primary = new int[size];

            var data = (int[]) primary;
            // The old contents keep their positions, and only the tail from the old length onward
            // is set to -1.
            System.arraycopy(database, 0, data, 0, database.length);
            Arrays.fill((int[]) primary, database.length, ((int[]) primary).length, -1);
        }
    }
    /**
     * Forwards a credential result; a RemoteException is logged.
     */
    @Override
    public void onCredential(final CredentialResult result) {
        try {
            ((RemoteCallback)primary).onCredential(result);
        } catch (RemoteException e) {
            ((Logger3)this.secondary).error("RemoteException when sending failure result with credential", e);
        }
    }
    /**
     * Kind 18: walks children from start toward end, with end excluded, stepping up or down. A
     * child matching the yes flags is returned at once. Among children matching the no flags, the
     * last one visited is kept. When start equals end, the result is null.
     */
    public View findFocusableView(int start, int end, int yes, int no) {
        // The parent's usable span runs from its left padding to its width minus its right
        // padding.
        int boundsMode = ((RecyclerView.LayoutManager)primary).getPaddingLeft();
        int sliceMode = ((RecyclerView.LayoutManager)primary).getWidth() - ((RecyclerView.LayoutManager)primary).getPaddingRight();

        int inc = (end > start) ? 1 : -1;

        View acceptedSlice = null;

        for(int i = start; i != end; i += inc) {
            var view = ((RecyclerView.LayoutManager)primary).getChildAt(i);

            // The child's outer extent includes decorations and margins on both sides.
            int mode = ((RecyclerView.LayoutManager)primary).getDecoratedLeft(view) - ((RecyclerView.LayoutParams) view.getLayoutParams()).leftMargin;
            int states = ((RecyclerView.LayoutManager)primary).getDecoratedRight(view) + ((RecyclerView.LayoutParams) view.getLayoutParams()).rightMargin;

            ((GravityMatcher)secondary).left = boundsMode;
            ((GravityMatcher)secondary).top = sliceMode;
            ((GravityMatcher)secondary).right = mode;
            ((GravityMatcher)secondary).bottom = states;

            if(yes != 0) {
                ((GravityMatcher)secondary).flags = yes;
                if(((GravityMatcher)secondary).matchesAlignment()) return view;
            }

            if(no != 0) {
                ((GravityMatcher)secondary).flags = no;
                if(((GravityMatcher)secondary).matchesAlignment()) {
                    acceptedSlice = view;
                }
            }
        }

        return acceptedSlice;
    }
    /**
     * Kind 19: builds the File for the "volley" subdirectory of the cache directory once and
     * reuses it. The directory itself is not created here.
     */
    public File getVolleyCacheDir() {
        if ((File)primary == null) {
            primary = new File(((Context)secondary).getCacheDir(), "volley");
        }
        return (File)primary;
    }
    /**
     * Kind 21: drops the completion source from the registry's pending set once its task finishes,
     * whatever the outcome.
     */
    @Override
    public void onComplete(Task t) {
        ((ServiceRegistry)secondary).pendingSources.remove((TaskCompletionSource) primary);
    }
    /**
     * Kind 5: checks before and inside the lock, so concurrent first calls resolve the path only
     * once.
     */
    public File getInstallationFile() {
        if ((File) primary == null) {
            synchronized (this) {
                if ((File) primary == null) {
                    // Named "PersistedInstallation.<persistence key>.json", so each app instance
                    // gets its own file.
                    var fileName = "PersistedInstallation." + ((FirebaseAppInfo)secondary).getPersistenceKey() + ".json";
                    FirebaseAppInfo info = (FirebaseAppInfo) this.secondary;
                    info.checkNotDeleted();
                    var backUpDir = info.applicationContext.getNoBackupFilesDir();
                    var cacheFile = new File(backUpDir, fileName);
                    primary = cacheFile;
                    // A file already in the no-backup directory is used as is.
                    if (cacheFile.exists()) {
                        return (File) primary;
                    }
                    FirebaseAppInfo info_2 = (FirebaseAppInfo) this.secondary;
                    info_2.checkNotDeleted();
                    var prevBackUpDir = info_2.applicationContext.getFilesDir();
                    var prevFile = new File(prevBackUpDir, fileName);
                    // An older copy in the files directory is moved into the no-backup directory.
                    // If the move fails, this call returns the old file, but primary already holds
                    // the new path, so later calls return that path. With no old copy, the new
                    // path is returned even though nothing exists there yet.
                    if (prevFile.exists() && !prevFile.renameTo(((File)primary))) {
                        Log.e("PersistedInstallation", "Unable to move the file from back up to non back up directory", new IOException("Unable to move the file from back up to non back up directory"));
                        return prevFile;
                    }
                }
            }
        }
        return (File) primary;
    }
    /**
     * Writes the JSON to a temp file first, then renames it over the installation file, so the
     * file holds either the old content or the complete new content. Any JSON or I/O failure ends
     * the save without an error reaching the caller.
     */
    public void saveInstallation(final InstallationState installation) {
        try {
            var dict = new JSONObject();
            dict.put("Fid", installation.fid);
            // The status is stored as a number, and readInstallation maps it back through
            // statusValues.
            dict.put("Status", StringBuilderUtils.statusOrdinal(installation.status));
            dict.put("AuthToken", installation.authToken);
            dict.put("RefreshToken", installation.refreshToken);
            dict.put("TokenCreationEpochInSecs", installation.tokenCreationEpochInSecs);
            dict.put("ExpiresInSecs", installation.expiresInSecs);
            dict.put("FisError", installation.fisError);
            FirebaseAppInfo info = (FirebaseAppInfo) this.secondary;
            info.checkNotDeleted();
            var dir = info.applicationContext.getFilesDir();
            var outTempFile = File.createTempFile("PersistedInstallation", "tmp", dir);
            try (var stream = new FileOutputStream(outTempFile)) {
                stream.write(dict.toString().getBytes("UTF-8"));
            } catch (IOException e) {
                // A failed write deletes the partial temp file before the exception is rethrown.
                outTempFile.delete();
                throw e;
            }
            var destination = getInstallationFile();
            if (!outTempFile.renameTo(destination)) {
                throw new IOException("unable to rename the tmpfile to PersistedInstallation");
            }
        } catch (JSONException | IOException ignored) {}
    }
    /**
     * Measures the view the same way findFocusableView does, but tests it against one fixed flag
     * set.
     */
    public boolean canFocusView(View view) {
        int boundsMode = ((RecyclerView.LayoutManager)primary).getPaddingLeft();
        int sliceMode = ((RecyclerView.LayoutManager)primary).getWidth() - ((RecyclerView.LayoutManager)primary).getPaddingRight();

        int mode = ((RecyclerView.LayoutManager)primary).getDecoratedLeft(view) - ((RecyclerView.LayoutParams) view.getLayoutParams()).leftMargin;
        int states = ((RecyclerView.LayoutManager)primary).getDecoratedRight(view) + ((RecyclerView.LayoutParams) view.getLayoutParams()).rightMargin;

        ((GravityMatcher)secondary).left = boundsMode;
        ((GravityMatcher)secondary).top = sliceMode;
        ((GravityMatcher)secondary).right = mode;
        ((GravityMatcher)secondary).bottom = states;
        ((GravityMatcher)secondary).flags = 24579;

        return ((GravityMatcher)secondary).matchesAlignment();
    }
    /**
     * Loads the stats, passes zeros and the current time to UsageStats.copyWith, and saves the
     * result.
     */
    public void resetRecords() {
        var stats = loadStats();
        stats = UsageStats.copyWith(stats, 0, 0, 0, 0, 0, 0, System.currentTimeMillis(), 191);
        saveStats(stats);
    }
    /**
     * Kind 20 prints its lower and upper insets; every other kind uses Object's default.
     */
    @Override
    public String toString() {
        String ret;
        switch (kind) {
            case 20:
                ret = "Bounds{lower=" + (InsetValues) primary + " upper=" + (InsetValues) secondary + "}";
                break;
            default:
                ret = super.toString();
                break;
        }
        return ret;
    }
    /**
     * Shifts the entries from index right by count and fills the gap with -1. For [5,6,7,8,…],
     * index 1 and count 2 give [5,-1,-1,6,7,…], and entries pushed past the end are lost. Nothing
     * happens if there is no array or index is past its end.
     */
    public void insertGap(int index, int count) {
        var database = (int[])primary;
        if(database == null || index >= database.length) {
            return;
        }
        int gapEnd = index + count;
        // Growing to gapEnd keeps the fill range below inside the array.
        ensureCapacity(gapEnd);

        var resized = (int[])primary;
        System.arraycopy(resized, index, resized, gapEnd, resized.length - index - count);
        Arrays.fill((int[])primary, index, gapEnd, -1);

        List<SpanItem> skins = ((ArrayList<SpanItem>)secondary);
        if(skins == null) {
            return;
        } 

        // Spans before index keep their position; all later ones move up by count.
        for (int i = skins.size() - 1; i >= 0; --i) {
            var skin = ((ArrayList<SpanItem>)secondary).get(i);
            if (skin.position >= index) {
                skin.position += count;
            }
        }
    }
    /**
     * Moves the entries after the removed range left by count and fills the last count slots with
     * -1.
     */
    public void removeGap(int index, int count) {
        var database = (int[])primary;
        if(database == null || index >= database.length) {
            return;
        }
        int gapEnd = index + count;
        ensureCapacity(gapEnd);

        var resized = (int[])primary;
        System.arraycopy(resized, gapEnd, resized, index, resized.length - index - count);
        var cleared = (int[])primary;
        Arrays.fill(cleared, cleared.length - count, cleared.length, -1);

        var skins = ((ArrayList<SpanItem>)secondary);
        if(skins == null) {
            return;
        }

        // Walking backwards lets remove(i) run without skipping the next span. With index 2 and
        // count 3, spans at 2, 3 and 4 are removed, and a span at 7 moves to 4.
        for(int i = skins.size() - 1; i >= 0; --i) {
            var skin = ((ArrayList<SpanItem>)secondary).get(i);
            if(skin.position >= index) {
                if(skin.position < gapEnd) {
                    ((ArrayList<SpanItem>)secondary).remove(i);
                } else {
                    skin.position -= count;
                }
            }
        }
    }
    /**
     * Kind 10: restoring is allowed only while the owner is below STARTED, and only once per
     * controller. Attaching comes first if it has not been done.
     */
    public void restoreState(Bundle bundle) {
        var controller = (SavedStateController) primary;
        var owner = controller.owner;

        if(!controller.attached) {
            controller.attach();
        }

        if(owner.getLifecycle().getCurrentState().compareTo(androidx.lifecycle.Lifecycle.State.STARTED) < 0) {
            if(controller.restored) {
                String message = "SavedStateRegistry was already restored.";
                // A second restore is reported through Errors.illegalState, and the restored state
                // is left untouched.
                Errors.illegalState(message);
                return;
            }

            // A missing bundle or missing key leaves nothing restored, but the controller is still
            // marked restored.
            if(bundle != null && bundle.containsKey("androidx.lifecycle.BundlableSavedStateRegistry.key")) {
                controller.restoredState = BundleUtils.getBundle("androidx.lifecycle.BundlableSavedStateRegistry.key", bundle);
            } else {
                controller.restoredState = null;
            }
            controller.restored = true;
            return;
        }

        String message = "performRestore cannot be called when owner is ";
        StateErrors.illegalLifecycle(owner.getLifecycle().getCurrentState(), message);
    }
    /**
     * Starts from the state restored earlier, so keys no provider claims are carried forward. Each
     * provider's output overwrites its own key, and the outgoing bundle gets an entry only when
     * something was collected.
     */
    public void saveStateTo(Bundle bundle) {
        var controller = (SavedStateController) primary;

        Bundle current = BundleBuilder.bundleOf(Arrays.copyOf(new KeyValue[0], 0));

        var absolute = controller.restoredState;
        if(absolute != null) {
            current.putAll(absolute);
        }

        // The providers map is read under the controller's lock, so registering a provider cannot
        // run during iteration.
        synchronized (controller.lock) {
            for (Map.Entry entry : (Set<Map.Entry>) (Set) controller.providers.entrySet()) {
                String key = (String) entry.getKey();
                Bundle value = ((StateProvider) entry.getValue()).saveState();

                // A null key fails with a NullPointerException here.
                key.getClass();

                current.putBundle(key, value);
            }
        }

        if (!current.isEmpty()) {
            bundle.putBundle("androidx.lifecycle.BundlableSavedStateRegistry.key", current);
        }
    }
    /**
     * Absent keys default to 0, or false for disabled, except day, which defaults to -1 so the
     * first incrementRecords counts as a new day.
     */
    public UsageStats loadStats() {
        var prefs = (SharedPreferences) primary;
        var records = prefs.getInt("records", 0);
        var days = prefs.getInt("days", 0);
        var day = prefs.getLong("day", -1);
        var lds = prefs.getInt("impressions", 0);
        var lks = prefs.getLong("shown", 0);
        var build = prefs.getInt("records_at_show", 0);
        var now = prefs.getLong("offer", 0);
        var bld = prefs.getBoolean("disabled", false);

        return new UsageStats(records, days, day, lds, lks, build, now, bld);
    }
    /**
     * Reads the whole file in 16 KB chunks. A missing file or bad JSON gives an empty object, so
     * every field falls back to its default below.
     */
    public InstallationState readInstallation() {
        var outputStream = new ByteArrayOutputStream();
        var arr = new byte[16384];
        JSONObject dict;
        int idx = -1;

        try (var stream = new FileInputStream(getInstallationFile())) {
            while ((idx = stream.read(arr, 0, 16384)) >= 0) {
                outputStream.write(arr, 0, idx);
            }
            dict = new JSONObject(outputStream.toString());
        } catch (IOException | JSONException ignored) {
            dict = new JSONObject();
        }

        var uuid = dict.optString("Fid", null);
        var statusKey = dict.optInt("Status", 0);
        var authToken = dict.optString("AuthToken", null);
        var refreshToken = dict.optString("RefreshToken", (String) null);
        var epoch = dict.optLong("TokenCreationEpochInSecs", 0);
        var expiration = dict.optLong("ExpiresInSecs", 0);
        var header = dict.optString("FisError", (String) null);

        int marker = InstallationState.initMarker;
        // Bit 1 marks the expiry as set, bit 2 the creation time.
        byte setFlags = (byte) ((byte) (0 | 2) | 1);
        // statusKey indexes the array from statusValues(5), so a stored value outside its range
        // throws ArrayIndexOutOfBoundsException.
        int status = StringBuilderUtils.statusValues(5)[statusKey];
        // A non-zero status yields an InstallationState built from the stored fields.
        if(status != 0) {
            byte flags = (byte) ((byte) (setFlags | 2) | 1);
            if(flags == 3 && status != 0) {
                return new InstallationState(uuid, status, authToken, refreshToken, expiration, epoch, header);
            }

            var missing = new StringBuilder();
            if(status == 0) {
                missing.append(" registrationStatus");
            }
            if((flags & 1) == 0) {
                missing.append(" expiresInSecs");
            }
            if((flags & 2) == 0) {
                missing.append(" tokenCreationEpochInSecs");
            }
            String message = StringBuilderUtils.concat("Missing required properties:", missing);
            Errors.illegalState(message);
            return null;
        }

        // Reached when the mapped status is 0, which includes an empty or unreadable file; the
        // error is reported and null is returned.
        String message = "Null registrationStatus";
        ErrorLogger.nullPointer(message);
        return null;
    }

    /**
     * Both slots stay null.
     */
    public ObjectHolder(int kind, boolean flag) {
        this.kind = kind;
    }

    public ObjectHolder(String name, List items, PathOptions options) {
        kind = 26;
        this.primary = name;
        this.secondary = items;
    }

    /**
     * Kind 21 is used by onComplete, setResult, setError and complete.
     */
    public ObjectHolder(ServiceRegistry registry, TaskCompletionSource source) {
        kind = 21;
        this.secondary = registry;
        this.primary = source;
    }

    /**
     * Kind 27 needs a non-null callback and a non-null logger, both checked before they are
     * stored.
     */
    public ObjectHolder(RemoteCallback callback, Logger3 logger) {
        kind = 27;
        Checks.notNull(callback);
        this.primary = callback;
        Checks.notNull(logger);
        this.secondary = logger;
    }

    /**
     * The caller picks the kind and must supply slot contents matching the methods it will use;
     * accept, for example, expects a BinderHelper and a request.
     */
    public ObjectHolder(int kind, Object primary, Object secondary) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    public ObjectHolder(SavedStateController controller) {
        kind = 10;
        this.primary = controller;
        secondary = new CredentialResult(controller, 12);
    }

    /**
     * Kind 0 pairs the filter array with a LocalConfigState used as the last step.
     */
    public ObjectHolder(StackTraceFilter[] filters) {
        kind = 0;
        this.primary = filters;
        secondary = new LocalConfigState(10);
    }

    public ObjectHolder(CancelAction action) {
        kind = 4;
        this.primary = action;
        secondary = new CancelState(0);
    }

    /**
     * Kind 8 starts with an empty HashMap in secondary.
     */
    public ObjectHolder(ProfileStoreBoundaryInterface store) {
        kind = 8;
        secondary = new HashMap<>();
        this.primary = store;
    }

    /**
     * primary stays null until getInstallationFile resolves the path.
     */
    public ObjectHolder(FirebaseAppInfo info) {
        kind = 5;
        this.secondary = info;
    }

    /**
     * A plain Object serves as the lock shared by the registry methods.
     */
    public ObjectHolder(TokenRegistry registry) {
        kind = 15;
        this.primary = registry;
        secondary = new Object();
    }

    /**
     * One matcher with cleared flags is reused by every measurement.
     */
    public ObjectHolder(RecyclerView.LayoutManager handler) {
        kind = 18;
        this.primary = handler;
        GravityMatcher matcher = new GravityMatcher();
        matcher.flags = 0;
        secondary = matcher;
    }

    public ObjectHolder(WindowInsetsAnimation.Bounds bounds) {
        kind = 20;
        primary = InsetValues.from(bounds.getLowerBound());
        secondary = InsetValues.from(bounds.getUpperBound());
    }

    /**
     * Accepts paths starting with "/" (newlines allowed), "ns:" plus digits with an optional "/…"
     * suffix, or "id:" plus anything. "/a/b" and "ns:12/x" pass; "ns:x" fails. If
     * Errors.illegalArgument returns, throw null raises a NullPointerException, so a bad path
     * never yields an instance.
     */
    public ObjectHolder(String path) {
        kind = 17;
        if (!Pattern.matches("(/(.|[\\r\\n])*)|(ns:[0-9]+(/.*)?)|(id:.*)", path)) {
            Errors.illegalArgument("String 'path' does not match pattern");
            throw null;
        }
        this.primary = path;
        secondary = PathDefaults.root;
    }

    /**
     * Kind 3 gets two AtomicIntegers, kind 22 a SparseIntArray with the shared span defaults, and
     * every other kind two EntryQueues.
     */
    public ObjectHolder(int kind) {
        this.kind = kind;
        switch (kind) {
            case 3:
                primary = new AtomicInteger();
                secondary = new AtomicInteger();
                return;
            case 22:
                {
                    SpanDefaults defaults = SpanDefaults.shared;
                    primary = new SparseIntArray();
                    secondary = defaults;
                    return;
                }
            default:
                primary = new EntryQueue();
                secondary = new EntryQueue();
                return;
        }
    }

    /** Kind 28, a sign-in result: the token (primary), its second-factor info (secondary), the account. */
    public Object account;

    /**
     * Kind 28 stores the token and the info in the slots and keeps the account in its own field.
     */
    public ObjectHolder(String token, String info, Object account) {
        kind = 28;
        this.primary = token;
        this.secondary = info;
        this.account = account;
    }

    /** Kind 21: the sign-in finished; its task gets the result. */
    public void setResult(ObjectHolder result) {
        ((TaskCompletionSource) primary).trySetResult(result);
    }

    /** Kind 21: the sign-in failed with the status. */
    public void setError(Status status) {
        ((TaskCompletionSource) primary).trySetException(new ApiException(status));
    }

    /** Kind 21: the sign-in was refused. */
    public void complete(SignInFailure failure) {
        ((TaskCompletionSource) primary).trySetException(failure);
    }
}
