/*
 * Adapts many unrelated callback and helper interfaces onto one class, where the constructor fixes
 * `kind` and stores a role-specific object in `delegate`. Each method casts `delegate` to the
 * single type its role needs, so callers must invoke only the methods that match the object they
 * supplied. `kind` itself is consulted only by `notifyListener`, `createFactory` and `toString`,
 * which switch on it to choose a branch. The roles range from consent bookkeeping in an `EnumMap`,
 * migration registration in a `LinkedHashMap` and a package-prefix set to location, credential,
 * deep-link, token-refresh and logging callbacks.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.gms.identitycredentials.GetCredentialRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.concurrent.atomic.AtomicReference;

import mic.app.gastosdiarios.MainApplication;

import org.chromium.support_lib_boundary.WebSettingsBoundaryInterface;
import org.json.JSONException;
import org.json.JSONObject;

public class CallbackDispatcher2 implements ValueStore, ConnectionObserver, ItemSource, ListenerNotifier, ResultObserver, ResultCallback2, ValueProvider, RemoteTask, OnFailureListener, ViewAction, SettingsParser, TaskListener, DetachListener, BundleEventListener {
    /**
     * Role-specific target of every method; its runtime type must match what the called method
     * casts it to, and the `kind` 8 constructor leaves it null.
     */
    public Object delegate;
    /**
     * Selects the branch in `notifyListener` (23), `createFactory` (17, 21) and `toString` (26);
     * every other value takes the default branch.
     */
    public final int kind;

    /**
     * Ties the dispatcher to `stateModel`, which `onResult` and `onError` forward to; the first
     * argument is only null-checked and not kept.
     */
    public CallbackDispatcher2(MultiPurposeDelegate multiPurposeDelegate, StateModel stateModel) {
        this.kind = 16;
        this.delegate = stateModel;
        Objects.requireNonNull(multiPurposeDelegate);
    }

    /**
     * Builds a sorted set of package prefixes from `list` plus this app's package name, with
     * duplicates dropped by the `HashSet` and names already covered by a shorter prefix left out.
     */
    public CallbackDispatcher2(Context context, ArrayList list) {
        this.kind = 5;
        TreeSet prefixes = new TreeSet();
        this.delegate = prefixes;
        prefixes.clear();
        HashSet hashSet = new HashSet();
        hashSet.addAll(list);
        if (context != null) {
            hashSet.add(context.getApplicationContext().getPackageName());
        }
        for (String name : (HashSet<String>) hashSet) {
            boolean add = true;
            // The `TreeSet` is walked in sorted order; a prefix that starts `name` marks it
            // covered and the walk goes on, while the first one that doesn't ends the walk.
            for (String prefix : (TreeSet<String>) prefixes) {
                if (name.startsWith(prefix)) {
                    add = false;
                    continue;
                }
                if (prefix.startsWith(name)) {
                    // A longer entry that begins with `name` is dropped because `name` will cover
                    // it once added.
                    prefixes.remove(prefix);
                }
                // Leaving the loop right after a possible `remove` keeps the iterator from being
                // advanced over a set it just changed.
                break;
            }
            if (add) {
                prefixes.add(name);
            }
        }
    }

    /**
     * Starts a request at construction, with `callbackHandler` wrapped as both listeners, and
     * keeps the request in `delegate`.
     */
    public CallbackDispatcher2(CallbackHandler callbackHandler) {
        this.kind = 0;
        Log.i("REQUEST_LOCATION", "RequestLocationV2()");
        LocationJsonRequest request = new LocationJsonRequest(0, "https://api.ipbase.com/v2/info?apikey=YOUR_API_KEY", null, new LocationRequestCallback(callbackHandler), new LocationRequestCallback(callbackHandler));
        this.delegate = request;
        MainApplication mainApplication = MainApplication.instance;
        // With no application instance yet, the request is built but never queued, so neither
        // listener is called.
        if (mainApplication != null) {
            mainApplication.getRequestQueue().add(request);
        }
    }

    /**
     * Kind 8 keeps `delegate` null, 26 starts an empty consent map, and any other kind gets the
     * `LinkedHashMap` that `addMigration` expects.
     */
    public CallbackDispatcher2(int kind) {
        this.kind = kind;
        switch (kind) {
            case 8:
                return;
            case 26:
                this.delegate = new EnumMap(ConsentType.class);
                return;
            default:
                this.delegate = new LinkedHashMap();
                return;
        }
    }

    public CallbackDispatcher2(Object delegate, int kind) {
        this.kind = kind;
        this.delegate = delegate;
    }

    public CallbackDispatcher2(EnumMap enumMap) {
        this.kind = 26;
        // Copies into a fresh map so later changes to the caller's `enumMap` don't reach this
        // dispatcher.
        EnumMap copy = new EnumMap(ConsentType.class);
        this.delegate = copy;
        copy.putAll(enumMap);
    }

    @Override
    public void onEvent(String origin, String name, Bundle bundle) {
        // Only an empty or null origin is accepted here; a named origin is treated as a
        // client-side misuse and fails.
        if (!TextUtils.isEmpty(origin)) {
            ((EventLogger) this.delegate).getClass();
            Errors.fail("Unexpected call on client side");
            return;
        }
        EventLogger eventLogger = (EventLogger) this.delegate;
        // Records the bundle as an `_err` event under origin `auto`, stamped with both wall-clock
        // time and elapsed realtime.
        eventLogger.logEventInternal("auto", "_err", bundle, true, true, System.currentTimeMillis(), SystemClock.elapsedRealtime());
    }

    @Override
    public void accept(Object obj, Object obj2) {
        try {
            TaskCompletionSource source = (TaskCompletionSource) obj2;
            GetCredentialRequest getCredentialRequest = (GetCredentialRequest) this.delegate;
            BaseServiceClient client = (CredentialClient) obj;
            ServiceCallback callback = new ServiceCallback(source);
            CredentialService service = (CredentialService) client.getService();
            RequestOptions options = new RequestOptions(-1, -1, 0, true);
            RequestWrapper wrapper = new RequestWrapper(options, false);
            wrapper.enabled = false;
            ServiceProxy proxy = (ServiceProxy) service;
            Parcel data = Parcel.obtain();
            // The write order (interface token, callback binder, request, wrapper) is the layout
            // the remote side reads for transaction code 1.
            data.writeInterfaceToken("com.google.android.gms.identitycredentials.internal.IIdentityCredentialService");
            int marker = ParcelHelper.marker;
            data.writeStrongBinder(callback);
            ParcelHelper.writeTyped(data, getCredentialRequest);
            ParcelHelper.writeTyped(data, wrapper);
            Parcel reply = Parcel.obtain();
            try {
                proxy.binder.transact(1, data, reply, 0);
                // Rethrows any exception the remote side wrote into the reply before the parcels
                // are recycled.
                reply.readException();
            } finally {
                data.recycle();
                reply.recycle();
            }
        } catch (Throwable thrown) {
            // Any failure, checked or not, leaves unwrapped and unchanged.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public boolean onPagerTouch(View view) {
        ViewPager2 viewPager2 = (ViewPager2) view;
        PagerAccessibilityHelper helper = (PagerAccessibilityHelper) this.delegate;
        int previousItem = viewPager2.getCurrentItem() - 1;
        ViewPager2 viewPager = (ViewPager2) helper.viewPager;
        if (viewPager.isUserInputEnabled()) {
            viewPager.setCurrentItem(previousItem, true);
        }
        return true;
    }

    @Override
    public void storeValue(PendingValue value) {
        ((AtomicReference) this.delegate).set(value);
    }

    @Override
    public void onDeepLinkResponse(int status, Throwable error, byte[] body) {
        MeasurementComponent request = (DeepLinkRequest) this.delegate;
        if (status != 200 && status != 204) {
            if (status != 304) {
                DiagnosticsLogger logger = ((MeasurementHub) request.hub).logger;
                MeasurementHub.checkLogger(logger);
                logger.warning.log("Network Request for Deferred Deep Link failed. response, exception", Integer.valueOf(status), error);
                return;
            }
            status = 304;
        }
        // A non-null error is logged even when the status was acceptable.
        if (error != null) {
            DiagnosticsLogger logger = ((MeasurementHub) request.hub).logger;
            MeasurementHub.checkLogger(logger);
            logger.warning.log("Network Request for Deferred Deep Link failed. response, exception", Integer.valueOf(status), error);
        } else {
            MeasurementHub hub = (MeasurementHub) request.hub;
            ConfigHolder config = hub.config;
            FlagsHolder flags = hub.flags;
            DiagnosticsLogger logger = hub.logger;
            DeepLinkHandler deepLinks = hub.deepLinks;
            MeasurementHub.checkComponent(config);
            // The fetched flag is set before the body is checked, so an empty or invalid response
            // still counts as fetched.
            config.deepLinkFetched.set(true);
            if (body == null || body.length == 0) {
                MeasurementHub.checkLogger(logger);
                logger.info.log("Deferred Deep Link response empty.");
                return;
            }
            try {
                JSONObject jSONObject = new JSONObject(new String(body));
                String deepLink = jSONObject.optString("deeplink", "");
                String gclid = jSONObject.optString("gclid", "");
                String gbraid = jSONObject.optString("gbraid", "");
                String adSource = jSONObject.optString("gad_source", "");
                double timestamp = jSONObject.optDouble("timestamp", 0.0d);
                // A response that parses but lacks a `deeplink` value stops here after an info
                // log.
                if (TextUtils.isEmpty(deepLink)) {
                    MeasurementHub.checkLogger(logger);
                    logger.info.log("Deferred Deep Link is empty.");
                    return;
                }
                Bundle bundle = new Bundle();
                MeasurementHub.checkComponent(deepLinks);
                // A valid link logs an event with the click identifiers and is stored with its
                // timestamp; an invalid one is only logged and, when the flag and attribution
                // allow, sent as an event without being stored.
                if (deepLinks.isValidDeepLink(deepLink)) {
                    if (!TextUtils.isEmpty(gbraid)) {
                        bundle.putString("gbraid", gbraid);
                    }
                    if (!TextUtils.isEmpty(adSource)) {
                        bundle.putString("gad_source", adSource);
                    }
                    bundle.putString("gclid", gclid);
                    bundle.putString("", "");
                    FlagLoader.load();
                    // Extra link parameters are added only when the flag is on and attribution is
                    // enabled for this app id.
                    if (flags.isEnabled(null, FlagDefinitions.DEEP_LINK_PARAMS) && DeepLinkHandler.isAttributionEnabled(hub.identity().getAppId())) {
                        deepLinks.addDeepLinkParams(bundle, Uri.parse(deepLink), true);
                    }
                    EventLogger eventLogger = hub.eventLogger;
                    MeasurementHub.checkService(eventLogger);
                    eventLogger.logEvent("auto", "", bundle);
                    deepLinks.storeDeepLink(timestamp, deepLink);
                    return;
                }
                MeasurementHub.checkLogger(logger);
                logger.warning.log("Deferred Deep Link validation failed. gclid, gbraid, deep link", gclid, gbraid, deepLink);
                FlagLoader.load();
                if (flags.isEnabled(null, FlagDefinitions.DEEP_LINK_PARAMS) && DeepLinkHandler.isAttributionEnabled(hub.identity().getAppId())) {
                    deepLinks.addDeepLinkParams(bundle, Uri.parse(deepLink), false);
                    bundle.putString("", "");
                    EventLogger eventLogger = hub.eventLogger;
                    MeasurementHub.checkService(eventLogger);
                    eventLogger.logEvent("auto", "", bundle);
                }
            } catch (JSONException e) {
                // Malformed JSON is logged as an error; the fetched flag set above stays true.
                DiagnosticsLogger errorLogger = hub.logger;
                MeasurementHub.checkLogger(errorLogger);
                errorLogger.error.log("Failed to parse the Deferred Deep Link response. exception", e);
            }
        }
    }

    @Override
    public void detachView() {
        TourPresenter presenter = (TourPresenter) this.delegate;
        presenter.container.removeView(presenter);
        presenter.finish(true);
    }

    @Override
    public void onLocationResult(Object listener) {
        LocationResultHolder holder = (LocationResultHolder) listener;
        LocationResult locationResult = (LocationResult) this.delegate;
        TaskCompletionSource completion = holder.completion;
        Location location = null;
        List list = locationResult.getLocations();
        int size = list.size();
        // The last entry of the result list is taken as the newest; an empty list yields null.
        if (size != 0) {
            location = (Location) list.get(size - 1);
        }
        // `trySetResult` leaves a task that already completed unchanged instead of throwing.
        completion.trySetResult(location);
        try {
            // Lets the RemoteException handler compile when the call declares no checked exception.
            if (false) {
                throw (RemoteException) null;
            }
            LocationClient client = holder.client;
            KeyCodeConverter.checkNotEmpty("GetCurrentLocation", "Listener type must not be empty");
            // Unregistration is keyed by the holder and the same listener-type string; a
            // `RemoteException` from it is ignored because the result is already delivered.
            client.unregisterListener(new RegistrationKey(holder, "GetCurrentLocation"), false, new TaskCompletionSource());
        } catch (RemoteException ignored) {
        }
    }

    /**
     * Indexes migrations by start version, then by end version in a `TreeMap`, so end versions for
     * one start stay sorted.
     */
    public void addMigration(VersionMigration migration) {
        Objects.requireNonNull(migration);
        int startVersion = migration.startVersion;
        int endVersion = migration.endVersion;
        LinkedHashMap migrations = (LinkedHashMap) this.delegate;
        Integer start = startVersion;
        Object value = migrations.get(start);
        if (value == null) {
            value = new TreeMap();
            migrations.put(start, value);
        }
        TreeMap targetMigrations = (TreeMap) value;
        // A second migration with the same start and end replaces the first after a warning rather
        // than being rejected.
        if (targetMigrations.containsKey(endVersion)) {
            Object existing = targetMigrations.get(Integer.valueOf(endVersion));
            Log.w("ROOM", "Overriding migration " + existing + " with " + migration);
        }
        targetMigrations.put(endVersion, migration);
    }

    @Override
    public ItemView get(int index) {
        return (ItemView) this.delegate;
    }

    public void hideKeyboard() {
        View view = (View) this.delegate;
        // A null view makes this a no-op.
        if (view != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) view.getContext().getSystemService("input_method");
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    @Override
    public void notifyListener() {
        // Kind 23 issues a read into the task's buffer and queues a follow-up runnable on the
        // task's executor; every other kind closes the delegated resource.
        switch (this.kind) {
            case 23: {
                BufferTask task = (BufferTask) this.delegate;
                ByteBuffer byteBuffer = task.buffer;
                task.channel.read(task, byteBuffer);
                task.executor.execute(new BufferRunnable(task, 6));
                return;
            }
            default:
                ((ResourceHolder) this.delegate).close();
                return;
        }
    }

    @Override
    public void onResult(TokenParser parser) {
        ((StateModel) this.delegate).handleMessage((RequestMessage) parser);
    }

    public ParsedSettings parseSettings(JSONObject jSONObject) throws JSONException {
        // `getInt` throws `JSONException` when `settings_version` is missing or not numeric.
        int version = jSONObject.getInt("settings_version");
        SettingsTransform transform;
        // Only version 3 gets the specific transform; any other version is logged and parsed with
        // defaults.
        if (version != 3) {
            Log.e("FirebaseCrashlytics", "Could not determine SettingsJsonTransform for settings version " + version + ". Using default settings values.", null);
            transform = new DefaultSettingsTransform();
        } else {
            transform = new SettingsSupport(18);
        }
        return transform.fromJson((SettingsSupport) this.delegate, jSONObject);
    }

    @Override
    public void onError(String message) {
        ((StateModel) this.delegate).handleError(ErrorFactory.fromMessage(message));
    }

    public void disableFavicons() {
        ((WebSettingsBoundaryInterface) this.delegate).setDownloadFaviconsEnabled(false);
    }

    public void logMessage(int level, String message, List args, boolean service, boolean monitored) {
        // Picks a log channel from `level`, then passes at most three arguments.
        Logger3 channel;
        MeasurementComponent component = (LogContext) this.delegate;
        // Level 1 maps to info, 2 to an error channel, 4 to debug, 5 to a warning channel, and 3
        // or any other value to verbose; for 2 and 5, `service` wins over `monitored`, and
        // unmonitored, non-service messages go to the internal channel.
        int index = level - 1;
        if (index != 0) {
            if (index != 1) {
                if (index != 3) {
                    if (index != 4) {
                        DiagnosticsLogger logger = ((MeasurementHub) component.hub).logger;
                        MeasurementHub.checkLogger(logger);
                        channel = logger.verbose;
                    } else if (service) {
                        DiagnosticsLogger logger = ((MeasurementHub) component.hub).logger;
                        MeasurementHub.checkLogger(logger);
                        channel = logger.serviceWarning;
                    } else if (!monitored) {
                        DiagnosticsLogger logger = ((MeasurementHub) component.hub).logger;
                        MeasurementHub.checkLogger(logger);
                        channel = logger.internalWarning;
                    } else {
                        DiagnosticsLogger logger = ((MeasurementHub) component.hub).logger;
                        MeasurementHub.checkLogger(logger);
                        channel = logger.warning;
                    }
                } else {
                    DiagnosticsLogger logger = ((MeasurementHub) component.hub).logger;
                    MeasurementHub.checkLogger(logger);
                    channel = logger.debug;
                }
            } else if (service) {
                DiagnosticsLogger logger = ((MeasurementHub) component.hub).logger;
                MeasurementHub.checkLogger(logger);
                channel = logger.serviceError;
            } else if (!monitored) {
                DiagnosticsLogger logger = ((MeasurementHub) component.hub).logger;
                MeasurementHub.checkLogger(logger);
                channel = logger.internalError;
            } else {
                DiagnosticsLogger logger = ((MeasurementHub) component.hub).logger;
                MeasurementHub.checkLogger(logger);
                channel = logger.error;
            }
        } else {
            DiagnosticsLogger logger = ((MeasurementHub) component.hub).logger;
            MeasurementHub.checkLogger(logger);
            channel = logger.info;
        }
        // Exactly one to three arguments are forwarded; an empty list or one with more than three
        // logs only `message`.
        if (args.size() == 1) {
            channel.log(message, args.get(0));
        } else if (args.size() == 2) {
            channel.log(message, args.get(0), args.get(1));
        } else if (args.size() != 3) {
            channel.log(message);
        } else {
            channel.log(message, args.get(0), args.get(1), args.get(2));
        }
    }

    public void putConsentStatus(ConsentType type, int code) {
        // Maps a numeric status to its source: -30 gives TCF, -20 and 0 give API, -10 gives
        // MANIFEST, 30 gives INITIALIZATION, and any other value gives UNSET; for example, -20 and
        // 0 both store API for `type`.
        ConsentSource source;
        if (code != -30) {
            if (code != -20) {
                if (code == -10) {
                    source = ConsentSource.MANIFEST;
                } else if (code != 0) {
                    source = code != 30 ? ConsentSource.UNSET : ConsentSource.INITIALIZATION;
                } else {
                    source = ConsentSource.API;
                }
            } else {
                source = ConsentSource.API;
            }
        } else {
            source = ConsentSource.TCF;
        }
        ((EnumMap) this.delegate).put(type, source);
    }

    public void putConsent(ConsentType type, ConsentSource source) {
        ((EnumMap) this.delegate).put(type, source);
    }

    @Override
    public void onConnected() {
        ((ConnectionListener) this.delegate).onConnected();
    }

    @Override
    public void onConnectionSuspended(int cause) {
        ((ConnectionListener) this.delegate).onConnectionSuspended(cause);
    }

    @Override
    public void onFailure(Exception exc) {
        if (exc instanceof TokenRefreshException) {
            TagLogger logger = TokenRefresher.LOGGER;
            logger.verbose("Failure to refresh token; scheduling refresh after failure");
            TokenRefresher refresher = (TokenRefresher) ((RefreshHolder) this.delegate).refresher;
            int delay = (int) refresher.delaySeconds;
            long nextDelay;
            // Backoff doubles within 30–480 seconds, holds at 960 and restarts at 30 for anything
            // else; for example, 480 becomes 960, 960 stays 960 and 0 becomes 30.
            if (delay != 30 && delay != 60 && delay != 120 && delay != 240 && delay != 480) {
                nextDelay = delay != 960 ? 30L : 960L;
            } else {
                long current = refresher.delaySeconds;
                nextDelay = current + current;
            }
            refresher.delaySeconds = nextDelay;
            long currentTimeMillis = System.currentTimeMillis();
            // The next attempt time is now plus the delay in milliseconds, and the same delay is
            // used to post the refresh task.
            refresher.nextRefreshAt = refresher.delaySeconds * 1000L + currentTimeMillis;
            logger.verbose(StringHelper.concat("Scheduling refresh for ", refresher.nextRefreshAt));
            refresher.handler.postDelayed(refresher.refreshTask, refresher.delaySeconds * 1000L);
        }
    }

    @Override
    public Object createFactory() {
        switch (this.kind) {
            case 17: {
                SettingsHolder holder = (SettingsHolder) this.delegate;
                return new Value((SettingsHolder) holder.inner, 12);
            }
            case 21: {
                ExecutorRef executor = ExecutorSupplier.DEFAULT;
                Checks.ensureNotNull(executor);
                return new ExecutorHandle((CallbackDispatcher2) this.delegate, executor);
            }
            default: {
                Application application = (Application) ((ValueProvider) this.delegate).createFactory();
                return new ContextProvider(application);
            }
        }
    }

    @Override
    public String toString() {
        // Kind 26 encodes consent as "1" followed by one source code per `ConsentType` in
        // declaration order, with missing entries written as UNSET; other kinds use the default
        // `Object` text.
        switch (this.kind) {
            case 26: {
                StringBuilder builder = new StringBuilder("1");
                for (ConsentType type : ConsentType.values()) {
                    ConsentSource source = (ConsentSource) ((EnumMap) this.delegate).get(type);
                    if (source == null) {
                        source = ConsentSource.UNSET;
                    }
                    builder.append(source.code);
                }
                return builder.toString();
            }
            default:
                return super.toString();
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because `T` is inferred as an unchecked type at the call site, the compiler accepts this
        // throw, and the `RuntimeException` return type lets callers write `throw
        // sneakyThrow(...)`.
        throw (T) thrown;
    }
}
