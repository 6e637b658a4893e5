/*
 * Runs one of many unrelated background jobs, chosen by the integer given to the constructor, so
 * it can be handed to an executor as a plain Callable. The constructor only stores the payload and
 * the type, and call() does all the work. Each case casts the payload to the one type it expects,
 * so the type and the payload must be paired correctly or call() throws ClassCastException.
 * Results vary by case: a Boolean, a settings response, a LoadResult, a file list, a proxy, a
 * parsed cache value or null.
 */
package unnamed;

import android.content.Context;
import android.content.IntentFilter;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.HashMap;
import java.util.NavigableSet;
import java.util.concurrent.Callable;

import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;

public final class BackgroundTask implements Callable {
    /**
     * Selects the branch of call(). Values 0 through 11 each have a case, and every other value,
     * negative ones included, falls to the default file-read branch.
     */
    public final int taskType;
    public final Object payload;

    /**
     * The payload comes first and the type second, the reverse of the field order.
     */
    public BackgroundTask(Object payload, int taskType) {
        this.taskType = taskType;
        this.payload = payload;
    }

    /**
     * Under the tracker's monitor, submits a ContextTask built from fields a and c, chains
     * transform onto it with d as the third argument, registers the chained future with b, and
     * stores it in f. It returns an empty string at once rather than waiting for the future.
     */
    private Object initAppInfoTracker() {
        ads_mobile_sdk.cl tracker = (ads_mobile_sdk.cl) this.payload;
        TrackerTransform transform = new TrackerTransform(tracker, 0);
        synchronized (tracker) {
            ads_mobile_sdk.b34 eventLogger = tracker.b;
            ads_mobile_sdk.is0 eventId = ads_mobile_sdk.is0.EVENT_ID_INIT_APP_INFO_TRACKER;
            Context context = tracker.a;
            ads_mobile_sdk.ab config = tracker.c;
            PendingResult future = FutureUtils.transform(
                    TaskFactory.submit(new ContextTask(1, context, config)), transform, tracker.d);
            // The cast assumes FutureUtils.transform produced an ObservableTask. Any other result
            // type fails here, before f is written.
            eventLogger.a(eventId, (ObservableTask) future);
            tracker.f = future;
            return "";
        }
    }

    /**
     * First runs the object held by initializer.c. Then, holding the lock of the provider from
     * initializer.b, it calls a, c and d in that order inside a trace.
     */
    private Object initFallbackMethodProvider() {
        ads_mobile_sdk.jt0 initializer = (ads_mobile_sdk.jt0) this.payload;
        ((ads_mobile_sdk.a) initializer.c.get()).a();
        ads_mobile_sdk.m02 provider = (ads_mobile_sdk.m02) initializer.b.get();
        synchronized (provider) {
            ads_mobile_sdk.b34 eventLogger = provider.e;
            ads_mobile_sdk.y14 trace = new ads_mobile_sdk.y14(
                    ads_mobile_sdk.is0.EVENT_ID_FALLBACK_INIT_METHOD_PROVIDER, eventLogger.b, eventLogger.a);
            try {
                // The trace is opened before the steps, and the finally block closes it on every
                // path, including the rethrow.
                trace.b();
                provider.a();
                provider.c();
                provider.d();
                // Reached only when a, c and d all return normally, so j stays false after any
                // failure.
                provider.j = true;
            } catch (ProviderInitException e) {
                // Recorded on the trace, not rethrown
                trace.a(e);
            } catch (Throwable e) {
                // Any other throwable is recorded and then propagated to whoever called call().
                trace.a(e);
                throw e;
            } finally {
                trace.a();
            }
        }
        // Null is returned both on success and after a ProviderInitException.
        return null;
    }

    @Override
    public final Object call() throws IOException {
        switch (this.taskType) {
            case 0: {
                // The result is true if the marker file exists, and the marker is then deleted.
                // Without a marker, the result is true only when a session id exists and the gate
                // is enabled.
                CrashMarkerCheck crashMarkerCheck = ((CrashHolder) this.payload).crashMarkerCheck;
                Layer.checkBackgroundThread();
                ExpenseUtils crashMarker = crashMarkerCheck.crashMarker;
                FileStore fileStore = (FileStore) crashMarker.primary;
                String markerName = (String) crashMarker.secondary;
                boolean result = true;
                if (!fileStore.getFile(markerName).exists()) {
                    NavigableSet sessionIds = ((SessionStore) crashMarkerCheck.sessionRepository.sessionStore).getSessionIds();
                    // The first id in the set's ordering is used. An empty set gives null, which
                    // forces false.
                    String sessionId = sessionIds.isEmpty() ? null : (String) sessionIds.first();
                    if (sessionId == null || !crashMarkerCheck.collectionGate.isEnabled()) {
                        result = false;
                    }
                } else {
                    if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                        Log.v("FirebaseCrashlytics", "Found previous crash marker.", null);
                    }
                    ((FileStore) crashMarker.primary).getFile(markerName).delete();
                }
                // Worked cases: marker present gives true; no marker, sessions {"a","b"} and the
                // gate enabled gives true; no marker and no sessions gives false.
                return result;
            }
            case 7: {
                // Builds an HTTP request for settings.url with query parameters taken from
                // requestParams. It adds two fixed headers and then those from applyHeaders, and
                // passes the executed response to handleResponse.
                SettingsHolder settingsHolder = (SettingsHolder) ((ComponentRegistry) this.payload).settingsHolder;
                XChaCha20Variant settings = (XChaCha20Variant) settingsHolder.settingsClient;
                RequestParams requestParams = (RequestParams) settingsHolder.requestParams;
                String url = settings.url;
                Layer.checkBlockingThread();
                Object response = null;
                try {
                    HashMap queryParams = XChaCha20Variant.buildQueryParams(requestParams);
                    ContextHelper httpRequest = new ContextHelper(url, queryParams);
                    httpRequest.header("User-Agent", "Crashlytics Android SDK/21.1.0");
                    httpRequest.header("X-CRASHLYTICS-DEVELOPER-TOKEN", "YOUR_CRASHLYTICS_DEVELOPER_TOKEN");
                    XChaCha20Variant.applyHeaders(httpRequest, requestParams);
                    String requestMessage = "Requesting settings from ".concat(url);
                    // In android.util.Log, 3 is DEBUG and 2 is VERBOSE, so the URL is logged at
                    // debug level and the full query map only at verbose.
                    if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                        Log.d("FirebaseCrashlytics", requestMessage, null);
                    }
                    String paramsMessage = "Settings query params were: " + queryParams;
                    if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                        Log.v("FirebaseCrashlytics", paramsMessage, null);
                    }
                    response = settings.handleResponse(httpRequest.execute());
                } catch (IOException iOException) {
                    // An IOException from building or executing the request is logged, and the
                    // task returns null instead of throwing.
                    Log.e("FirebaseCrashlytics", "Settings request failed.", iOException);
                }
                return response;
            }
            case 3: {
                // Loads once and reports the outcome to the loader's callback, if one is set. Only
                // LoadException is caught here, so any other throwable from load() leaves call()
                // unreported.
                ResultLoader resultLoader = (ResultLoader) this.payload;
                LoadResult loadResult;
                try {
                    Logger3 logger3 = resultLoader.load();
                    // The callback is read while holding the loader's monitor. A null callback
                    // skips notification but still yields a LoadResult.
                    synchronized (resultLoader) {
                        ResultCallback resultCallback = resultLoader.callback;
                        if (resultCallback != null) {
                            resultCallback.onSuccess(logger3);
                        }
                    }
                    loadResult = new LoadResult(logger3);
                } catch (LoadException loadException) {
                    synchronized (resultLoader) {
                        ResultCallback resultCallback = resultLoader.callback;
                        if (resultCallback != null) {
                            resultCallback.onFailure(loadException);
                        }
                    }
                    loadResult = new LoadResult(loadException);
                }
                return loadResult;
            }
            case 10: {
                // Returns whatever the supplier gives. A value of another type fails the cast.
                return (ads_mobile_sdk.to) ((Supplier2) this.payload).get();
            }
            case 6: {
                ConfigFetcher configFetcher = (ConfigFetcher) this.payload;
                LoadResult loadResult;
                try {
                    // With no current value, a fresh load(false) runs. Once current is set,
                    // reload(true) is used instead.
                    Logger3 logger3 = configFetcher.current == null ? configFetcher.load(false) : configFetcher.reload(true);
                    loadResult = new LoadResult(logger3);
                } catch (LoadException loadException) {
                    loadResult = new LoadResult(loadException);
                } catch (Throwable throwable) {
                    LoadException loadException = new LoadException(6, null, throwable);
                    loadResult = new LoadResult(loadException);
                }
                // The callback is notified from the built result: a non-null value goes to
                // onSuccess, otherwise the stored error goes to onFailure.
                synchronized (configFetcher) {
                    FullSettings resultCallback = configFetcher.callback;
                    if (resultCallback != null) {
                        Logger3 logger3 = loadResult.value;
                        if (logger3 != null) {
                            resultCallback.onSuccess(logger3);
                        } else {
                            resultCallback.onFailure(loadResult.error);
                        }
                    }
                }
                return loadResult;
            }
            case 11: {
                ads_mobile_sdk.n74 screenStateReceiver = (ads_mobile_sdk.n74) this.payload;
                // Registers the payload itself as a receiver, through field a, for USER_PRESENT
                // and SCREEN_OFF broadcasts.
                IntentFilter intentFilter = new IntentFilter();
                intentFilter.addAction("android.intent.action.USER_PRESENT");
                intentFilter.addAction("android.intent.action.SCREEN_OFF");
                screenStateReceiver.a.registerReceiver(screenStateReceiver, intentFilter);
                return null;
            }
            case 5: {
                // Follows the same pattern as case 6, but with a single fetch and one catch that
                // sorts failures by type.
                SettingsFetcher settingsFetcher = (SettingsFetcher) this.payload;
                LoadResult loadResult;
                try {
                    Logger3 logger3 = settingsFetcher.fetch();
                    loadResult = new LoadResult(logger3);
                } catch (Throwable throwable) {
                    // Load failures pass through, anything else is wrapped
                    if (throwable instanceof LoadException) {
                        loadResult = new LoadResult((LoadException) throwable);
                    } else {
                        LoadException loadException = new LoadException(6, null, throwable);
                        loadResult = new LoadResult(loadException);
                    }
                }
                synchronized (settingsFetcher) {
                    FullSettings resultCallback = settingsFetcher.callback;
                    if (resultCallback != null) {
                        Logger3 logger3 = loadResult.value;
                        if (logger3 != null) {
                            resultCallback.onSuccess(logger3);
                        } else {
                            resultCallback.onFailure(loadResult.error);
                        }
                    }
                }
                return loadResult;
            }
            case 2: {
                ApiSettings apiSettings = (ApiSettings) this.payload;
                DriveClient driveClient = (DriveClient) apiSettings.client;
                // Issues a GET on the files collection and parses the reply as a FileListResponse.
                // Anything thrown by execute reaches the caller.
                DriveRequest folderRequest = new DriveRequest(driveClient, "GET", "files", null, FileListResponse.class);
                // In Drive query syntax, this restricts the listing to folders.
                folderRequest.setQuery("mimeType='application/vnd.google-apps.folder'");
                return (FileListResponse) folderRequest.execute();
            }
            case 8: {
                return initAppInfoTracker();
            }
            case 9: {
                return initFallbackMethodProvider();
            }
            case 4: {
                return new ReplyProxy((JsReplyProxyBoundaryInterface) this.payload);
            }
            case 1: {
                // Work happens only when isSingleFile is set. Otherwise the case returns null
                // without touching the disk.
                ShareFileHelper exporter = ((ShareDialogFragment) this.payload).exporter;
                File documentsDir = exporter.documentsDir;
                File tempDir = exporter.externalDir;
                if (exporter.isSingleFile) {
                    File tempFile = null;
                    try {
                        // An existing directory passes. Otherwise mkdirs must succeed, or the
                        // export stops before any file is created.
                        if (!documentsDir.isDirectory() && !documentsDir.mkdirs()) {
                            throw new IOException("Cannot create documents directory");
                        }
                        if (!tempDir.isDirectory() && !tempDir.mkdirs()) {
                            throw new IOException("Cannot create temporary directory");
                        }
                        // The export is written to a temp file and then renamed into place, so
                        // the export file only ever receives a finished file.
                        tempFile = File.createTempFile("export-", ".tmp", tempDir);
                        // Format matching is exact and case-sensitive. "XLS" goes to the
                        // spreadsheet writer, "CSV" to writeCsv, and anything else, null included,
                        // is rejected.
                        if ("XLS".equals(exporter.format)) {
                            XlsReportWriter xlsWriter = new XlsReportWriter(exporter.context, exporter.title, exporter.filterText,
                                    exporter.movements, exporter.headers);
                            // The layout is in sortOrder; an accounts or budgets summary is its own table.
                            CellFilter summary = exporter.account;
                            // When an account filter is present, a SummaryTable is built from its
                            // budgetMode and groups. If either writer returns false, the export is
                            // aborted.
                            if (!(summary != null ? xlsWriter.writeSummaryReport(tempFile, new SummaryTable(exporter.context,
                                    summary.budgetMode, exporter.title, (java.util.List) summary.groups))
                                    : xlsWriter.writeReport(tempFile, exporter.sortOrder))) {
                                throw new IOException("Cannot create XLS");
                            }
                        } else {
                            if (!"CSV".equals(exporter.format)) {
                                throw new IOException("Unsupported export format: " + exporter.format);
                            }
                            exporter.writeCsv(tempFile);
                        }
                        // renameTo reports failure by returning false rather than throwing, so it
                        // must be checked. After a successful rename, the temp path is gone and
                        // the finally block finds nothing to delete.
                        if (!tempFile.renameTo(exporter.exportFile)) {
                            throw new IOException("Cannot publish export");
                        }
                    } catch (IOException e) {
                        // Failures leave call() as an UncheckedIOException wrapping the original
                        // exception, not as the declared IOException.
                        throw new UncheckedIOException(e);
                    } finally {
                        // The temporary file is removed whether or not the export succeeded
                        if (tempFile != null && tempFile.exists()) {
                            tempFile.delete();
                        }
                    }
                }
                return null;
            }
            default: {
                // Under the cache's monitor, parses the file at a through c. A missing file yields
                // c.a(), a StoreReadException goes to d, and any other IOException is first
                // wrapped in a StoreReadException.
                ads_mobile_sdk.vt0 fileCache = (ads_mobile_sdk.vt0) this.payload;
                Object fallback;
                synchronized (fileCache) {
                    try (FileInputStream stream = new FileInputStream(fileCache.a)) {
                        // Returning inside try-with-resources closes the stream before the value
                        // leaves. An IOException from close is handled by the catches below.
                        return fileCache.c.a(stream);
                    } catch (FileNotFoundException e) {
                        fallback = fileCache.c.a();
                    } catch (StoreReadException readException) {
                        // The exception is passed to d unchanged, not wrapped again.
                        fallback = fileCache.d.apply(readException);
                    } catch (IOException e) {
                        fallback = fileCache.d.apply(new StoreReadException(e));
                    }
                }
                // Assigned only in the catch blocks, since a successful parse has already
                // returned.
                return fallback;
            }
        }
    }
}
