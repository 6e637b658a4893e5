/*
 * Routes one invoke call to a behaviour chosen by kind, casting the stored target and the argument
 * to the types that branch expects, so a target of the wrong type for its kind fails with
 * ClassCastException. The branches record a state read, register a new snapshot id as open, track
 * watched objects, copy layer properties into a layer scope, start a database backup upload, place
 * sizes, store a listener, style a tour popup and confirm an update request. Most branches return
 * Unit.INSTANCE; kind 5 returns the snapshot and kind 7 returns a new IndexedCallback.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;
import android.view.View;

import java.io.File;
import java.util.ArrayList;

import mic.app.gastosdiarios.MainApplication;
import mic.app.gastosdiarios.R;

public final class ActionDispatcher implements Invokable
{
    /**
     * Selects the branch in invoke; any value other than 0 to 8 takes the default branch.
     */
    public final int kind;
    public final Object target;

    public ActionDispatcher(final Object target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(final Object o) {
        switch (this.kind) {
            // Clears the update helper's pending flag only while the helper is not destroyed;
            // after that the call changes nothing but still returns Unit.
            default: {
                final InAppUpdateHelper helper = (InAppUpdateHelper)this.target;
                final Unit result = Unit.INSTANCE;
                if (!helper.destroyed) {
                    helper.pendingRequest = false;
                    Log.i("UPDATE_INSTALL", "Play accepted the installation request");
                }
                return result;
            }
            case 6: {
                final StateObserver observer = (StateObserver)this.target;
                // The observer's lock keeps the scope, the token and the read set consistent while
                // this read is recorded.
                synchronized (observer.lock) {
                    final ScopeMap map = observer.currentMap;
                    // getClass here serves as a null check, so a missing current map or scope
                    // throws NullPointerException before anything is recorded.
                    map.getClass();
                    final Object scope = map.currentScope;
                    scope.getClass();
                    final int token = map.currentToken;
                    ObjectIntMap reads;
                    // The read set for a scope is created on the first read and registered in
                    // scopeToValues under that scope, so later reads in the same scope reuse it.
                    if ((reads = map.currentScopeReads) == null) {
                        reads = new ObjectIntMap();
                        map.currentScopeReads = reads;
                        map.scopeToValues.put(scope, reads);
                    }
                    map.recordRead(o, token, scope, reads);
                }
                return Unit.INSTANCE;
            }
            case 5: {
                // The wrapped invokable builds the snapshot from the given invalid-id set; its id
                // is then added to the global open set under the global lock before the snapshot
                // is returned.
                final Snapshot snapshot = (Snapshot)((Invokable)this.target).invoke((SnapshotIdSet)o);
                synchronized (SnapshotGlobals.lock) {
                    SnapshotGlobals.openSnapshots = SnapshotGlobals.openSnapshots.set(snapshot.getId());
                }
                return snapshot;
            }
            case 4: {
                final SingleSubscriptionSnapshotFlowManager manager = (SingleSubscriptionSnapshotFlowManager)this.target;
                final SnapshotSubscription subscription = manager.currentSubscription;
                subscription.getClass();
                if (!EqualityUtils.areEqual(manager.currentSubscription, subscription)) {
                    Errors.fail("Requested a SingleSubscriptionSnapshotFlowManager to manage multiple subscriptions");
                }
                final WatchSet watchSet = manager.workingWatchSet;
                final Object soleObject = manager.workingSoleWatchedObject;
                // Watched objects are kept compactly: the first one goes into
                // workingSoleWatchedObject, and a second one moves both into a new WatchSet and
                // clears the sole slot, so reading A then B gives the set {A, B} with sole null.
                if (watchSet == null) {
                    if (soleObject == null) {
                        manager.workingSoleWatchedObject = o;
                    }
                    else {
                        // reads a static field of the defaults class so that it is initialized
                        final int initMarker = WatchSetDefaults.initMarker;
                        final WatchSet newSet = new WatchSet();
                        newSet.add(soleObject);
                        newSet.add(o);
                        manager.workingWatchSet = newSet;
                        manager.workingSoleWatchedObject = null;
                    }
                }
                else {
                    // When a set exists the sole slot must already be empty; if both are set it
                    // fails instead of adding.
                    if (soleObject != null) {
                        Errors.fail("workingSoleWatchedObject must be null when workingWatchSet is non-null");
                    }
                    watchSet.add(o);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                // Scale, alpha and transform origin are copied and translation, elevation and
                // rotation are zeroed through setters; the remaining fields are written directly,
                // each only when it differs, and each change ORs that field's own bit into
                // mutatedFields.
                final LayerScope scope = (LayerScope)o;
                final LayerProperties properties = (LayerProperties)this.target;
                scope.setScaleX(properties.scaleX);
                scope.setScaleY(properties.scaleY);
                scope.setAlpha(properties.alpha);
                scope.setTranslationX(0.0f);
                scope.setTranslationY(0.0f);
                scope.setShadowElevation(0.0f);
                scope.setRotationX(0.0f);
                scope.setRotationY(0.0f);
                final float cameraDistance = properties.cameraDistance;
                if (scope.cameraDistance != cameraDistance) {
                    scope.mutatedFields |= 2048;
                    scope.cameraDistance = cameraDistance;
                }
                scope.setTransformOrigin(properties.transformOrigin);
                final LayerShape shape = properties.shape;
                if (!EqualityUtils.areEqual(scope.shape, shape)) {
                    scope.mutatedFields |= 8192;
                    scope.shape = shape;
                }
                final boolean clip = properties.clip;
                if (scope.clip != clip) {
                    scope.mutatedFields |= 16384;
                    scope.clip = clip;
                }
                final long ambientColor = properties.ambientShadowColor;
                if (!ColorUtils.areEqual(scope.ambientShadowColor, ambientColor)) {
                    scope.mutatedFields |= 64;
                    scope.ambientShadowColor = ambientColor;
                }
                final long spotColor = properties.spotShadowColor;
                if (!ColorUtils.areEqual(scope.spotShadowColor, spotColor)) {
                    scope.mutatedFields |= 128;
                    scope.spotShadowColor = spotColor;
                }
                final int strategy = properties.compositingStrategy;
                if (scope.compositingStrategy != strategy) {
                    scope.mutatedFields |= 524288;
                    scope.compositingStrategy = strategy;
                }
                final LayerEffect effect = properties.renderEffect;
                if (!EqualityUtils.areEqual(scope.renderEffect, effect)) {
                    scope.mutatedFields |= 1048576;
                    scope.renderEffect = effect;
                }
                return Unit.INSTANCE;
            }
            case 2: {
                final BackupDialogController controller = (BackupDialogController)this.target;
                final OnceRunner callback = (OnceRunner)o;
                // Both the callback and the controller are null-checked through getClass before
                // any work starts; the controller's context must be an Activity or the cast below
                // fails.
                callback.getClass();
                controller.getClass();
                Log.i("SERVER_RESPONSE", "requestInsertBackup()");
                final Context context = controller.context;
                final Activity activity = (Activity)context;
                final BackupPreparer preparer = new BackupPreparer(context, 24);
                preparer.prepare();
                // The uploaded file is the database named database in the app's database
                // directory.
                final File file = new File(context.getDatabasePath("database").toString());
                final BackupRecorder recorder = new BackupRecorder(context, 13);
                recorder.update();
                recorder.save();
                // try-with-resources closes the helper once getWritableDatabase returns, so the
                // database is opened, created or upgraded if needed, and released before the
                // upload starts.
                try (SQLiteOpenHelper helper = new DatabaseHelper(context)) {
                    helper.getWritableDatabase();
                }
                controller.showLoadingDialog(R.string.message_dropbox_01);
                final UploadClient client = new UploadClient(context);
                // The same PairAction backs both the success and the error listener, so either
                // outcome reaches the caller's callback through it.
                final PairAction action = new PairAction(22, callback, controller);
                Log.i("REQUEST_BACKUPS_S3", "upload(): https://backend.example/backups/upload");
                final UploadResponseListener successListener = new UploadResponseListener(action, client);
                final UploadResponseListener errorListener = new UploadResponseListener(action, client);
                final FileUploadRequest request = new FileUploadRequest(client, file, successListener, errorListener);
                final MainApplication application = MainApplication.instance;
                // The request is only queued when the application instance is set; otherwise
                // nothing is sent.
                if (application != null) {
                    application.getRequestQueue().add(request);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                final PlacementScope scope = (PlacementScope)o;
                final ArrayList list = (ArrayList)this.target;
                // Places every size in list order through placeWithDefaults; an empty list places
                // nothing.
                for (int size = list.size(), i = 0; i <= size - 1; ++i) {
                    PlacementScope.placeWithDefaults(scope, (IntSize)list.get(i));
                }
                return Unit.INSTANCE;
            }
            // Stores the argument as the holder's listener, replacing any earlier one.
            case 0: {
                ((ListenerHolder)this.target).listener = (StateListener)o;
                return Unit.INSTANCE;
            }
            case 8: {
                // Fills the tour style: background from the tourBackground color resource, 10 of
                // spacing on every side, max width 360, dimmed and cancelable but not touchable
                // outside.
                final View view = (View)this.target;
                final TourStyle style = (TourStyle)o;
                style.getClass();
                style.backgroundColor = EdgeToEdgeHelper.toColor(view.getContext().getColor(R.color.tourBackground));
                style.spacingStart = 10.0f;
                style.spacingTop = 10.0f;
                style.spacingEnd = 10.0f;
                style.spacingBottom = 10.0f;
                style.maxWidth = 360.0f;
                // 0.5 is not NaN and already lies within 0 to 1, so the clamp leaves alpha at 0.5.
                style.alpha = !Float.isNaN(0.5f) ? MathUtils.clamp(0.5f, 0.0f, 1.0f) : 0.0f;
                style.dimEnabled = true;
                style.cancelable = true;
                style.outsideTouchable = false;
                return Unit.INSTANCE;
            }
            case 7: {
                // Ignores its argument and returns a new callback bound to the observed state with
                // kind 2.
                return new IndexedCallback((ObservedState)this.target, 2);
            }
        }
    }
}
