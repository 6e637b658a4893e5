/*
 * A Callable with two jobs chosen by the constructor. Mode 0 uploads a local file through
 * DriveClient and returns the new file's id. Mode 1 gathers parameters and returns encoded click
 * signals from the signals engine. The same five fields hold different types in each mode, so call
 * casts them to match the constructor that set mode. Mode 1 never returns null: it reports an
 * event and substitutes an empty string when the engine or its output is missing.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.View;

import ads_mobile_sdk.EngineState;
import ads_mobile_sdk.EventId;
import ads_mobile_sdk.EventLogger;
import ads_mobile_sdk.EventSession;
import ads_mobile_sdk.ParamRegistry;
import ads_mobile_sdk.SignalsEngine;
import ads_mobile_sdk.SignalsManager;

import java.io.File;
import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Set;
import java.util.concurrent.Callable;

public final class SignalsCallable implements Callable {
    public final int mode;
    public final Object source;
    public final Object context;
    public final String adSignals;
    public final Object view;
    public final Object activity;

    /**
     * In this mode the field names do not match their contents: adSignals holds fileId, context
     * holds fileName, view holds parentId and activity holds localPath.
     */
    public SignalsCallable(ApiSettings source, String fileId, String fileName, String parentId, String localPath) {
        mode = 0;
        this.source = source;
        this.adSignals = fileId;
        this.context = fileName;
        this.view = parentId;
        this.activity = localPath;
    }

    @Override
    public final Object call() throws IOException {
        int mode = this.mode;
        String result = null;
        switch (mode) {
            case 0: {
                ApiSettings service = (ApiSettings) this.source;
                String adSignals = this.adSignals;
                String context = (String) this.context;
                String view = (String) this.view;
                String activity = (String) this.activity;
                DriveClient client = (DriveClient) service.client;
                // getClass() throws NullPointerException if the service has no client, before any
                // request is sent.
                client.getClass();
                ServiceAdapter adapter = new ServiceAdapter(client);
                // The query on fileId runs first. Its response is not read here, but an
                // IOException from it ends the call before any upload.
                QueryRequest queryRequest = new QueryRequest(adapter, adSignals);
                queryRequest.execute();
                // The MIME type comes from the file name and is used both for the metadata and for
                // the upload content.
                String contentType = LoadListener.mimeTypeFor(context);
                DriveFile metadata = new DriveFile();
                metadata.setParents(Collections.singletonList(view));
                metadata.setMimeType(contentType);
                metadata.setName(context);
                File file = new File(activity);
                // A missing local file is logged and the call returns null rather than throwing.
                // Otherwise the id of the created file is returned.
                if (!file.exists()) {
                    Log.i("DRIVE_API_REST", "File not found: " + file);
                } else {
                    UploadContent mediaContent = new UploadContent(file, contentType);
                    ServiceAdapter createAdapter = new ServiceAdapter(client);
                    DriveFile response = createAdapter.createUploadRequest(metadata, ContentSource.of(mediaContent)).execute();
                    result = response.getId();
                }
                return result;
            }
            default: {
                SignalsManager owner = (SignalsManager) this.source;
                Context context = (Context) this.context;
                String adSignals = this.adSignals;
                View view = (View) this.view;
                Activity activity = (Activity) this.activity;
                SignalsEngine engine = owner.engineHolder.getEngine();
                String signals;
                // Without an engine, the failure is reported as EVENT_ID_DG_ENGINE_NULL_HANDLE and
                // the empty string is returned.
                if (engine == null) {
                    owner.eventReporter.report(EventId.EVENT_ID_DG_ENGINE_NULL_HANDLE);
                    signals = "";
                } else {
                    // Locking the engine keeps parameter building, signal collection and optional
                    // clearing together with respect to other code synchronizing on it.
                    synchronized (engine) {
                        EngineState state = engine.state;
                        EventLogger eventLogger = state.eventLogger;
                        EventId id = EventId.EVENT_ID_DG_ENGINE_COMPOSE_STATE;
                        EventSession session = new EventSession(id, eventLogger.reporter, eventLogger.config);
                        HashMap stringParams;
                        // The finally block ends the event session even if a parameter provider
                        // throws. That exception then propagates out of call.
                        try {
                            session.start();
                            ParamRegistry registry = state.registry;
                            registry.getClass();
                            stringParams = new HashMap<>();
                            for (ParamProvider provider : registry.providers) {
                                provider.addTo(stringParams);
                            }
                            state.addParams(stringParams);
                        } finally {
                            session.end();
                        }
                        // These fixed keys are put after the providers' entries, so they overwrite
                        // any entry with the same key. aid is always null.
                        stringParams.put("f", "c");
                        stringParams.put("ctx", context);
                        stringParams.put("cs", adSignals);
                        stringParams.put("aid", null);
                        stringParams.put("view", view);
                        stringParams.put("act", activity);
                        byte[] signalsBytes = engine.collectSignals(stringParams);
                        // When clearParams is set, the map is emptied after collectSignals has
                        // used it.
                        if (engine.clearParams) {
                            stringParams.clear();
                        }
                        signals = SignalsEngine.encode(signalsBytes);
                    }
                    // A null encoding is reported as EVENT_ID_DG_ENGINE_NULL_CLICK_SIGNALS and
                    // replaced with the empty string.
                    if (signals == null) {
                        owner.eventReporter.report(EventId.EVENT_ID_DG_ENGINE_NULL_CLICK_SIGNALS);
                        signals = "";
                    }
                }
                return signals;
            }
        }
    }

    /**
     * Builds a mode-1 callable, whose fields hold the types their names suggest.
     */
    public SignalsCallable(SignalsManager owner, Context context, String adSignals, View view, Activity activity) {
        mode = 1;
        this.source = owner;
        this.context = context;
        this.adSignals = adSignals;
        this.view = view;
        this.activity = activity;
    }
}
