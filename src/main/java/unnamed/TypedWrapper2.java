/*
 * Wraps one delegate object per instance, and an int type code records which role the instance was
 * built for. Most instance methods cast delegate to the type their role expects. Calling a method
 * on an instance built for another role therefore throws ClassCastException. The roles cover
 * keeping RecyclerView holder positions in step after item inserts, removals and moves, and
 * previewing and applying category merges in SQLite. They also cover forwarding analytics events
 * and settings to crash reporting, relaying ad load results to the UI thread, resuming
 * continuations and choosing a cipher provider. Static fields hold prebuilt instances and a lazily
 * created singleton.
 */
package unnamed;

import android.content.ClipData;
import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.util.Log;
import android.view.ContentInfo;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.nio.charset.Charset;
import java.security.GeneralSecurityException;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.security.Security;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

import javax.crypto.NoSuchPaddingException;

import mic.app.gastosdiarios.activities.ActivityMain;

import org.json.JSONException;
import org.json.JSONObject;

public final class TypedWrapper2 implements Obfuscator, ByteCleaner, ChunkProcessor, SizedDownloader, SuccessContinuation, ConnectionCallbacks, FileTransferListener_1, AdCallback, FileVisitor_1, EventLogger, PendingValue {
    public static final CodecOptions defaultOptions = new CodecOptions(0, false, false, 0, 0);
    /**
     * Created on first getInstance call with a null delegate. Class-level synchronization keeps
     * concurrent first calls from creating two instances.
     */
    public static TypedWrapper2 instance;
    public static final TypedWrapper2 colorMatrix;
    public static final TypedWrapper2 listCodec;
    public static final TypedWrapper2 mapCodec;
    public static final TypedWrapper2 floatCodec;
    public static final TypedWrapper2 booleanCodec;
    public static final TypedWrapper2 intCodec;
    public static final BufferPool bufferPool;
    public static final CodecFactory emptyFactory;
    public static final NoOpLogger lockHolder;
    /**
     * Fixed at construction and read by toString. The int constructor also reads it to pick which
     * delegate to build.
     */
    public final int type;
    /**
     * Not final, because registerReceiver replaces it after construction, and logEvent reads
     * whatever receiver was set last.
     */
    public Object delegate;

    static {
        // Nine floats kept as the delegate of a type 1 instance, whose toString returns
        // "Bradford".
        float[] matrix = new float[]{0.8951f, -0.7502f, 0.0389f, 0.2664f, 1.7135f, -0.0685f, -0.1614f, 0.0367f, 1.0296f};
        colorMatrix = new TypedWrapper2(matrix, 1);
        // Fallback factory used by the int constructor's default branch when the reflective lookup
        // fails.
        emptyFactory = new CodecFactory(1);
        // These five prebuilt instances all use type 3 and differ only in their delegate.
        listCodec = new TypedWrapper2(new ListCodecImpl(1), 3);
        mapCodec = new TypedWrapper2(new MapCodecImpl(2), 3);
        floatCodec = new TypedWrapper2(new FloatCodecImpl(1), 3);
        booleanCodec = new TypedWrapper2(new BooleanCodecImpl(2), 3);
        intCodec = new TypedWrapper2(new TaskScheduler(2), 3);
        bufferPool = new BufferPool(25);
        lockHolder = new NoOpLogger();
    }

    /**
     * Type codes 4, 7 and 24 get a FieldMapper, an empty AtomicReference and an access-ordered
     * LinkedHashMap. Any other code builds a FactoryChain.
     */
    public TypedWrapper2(int type) {
        this.type = type;
        switch (type) {
            default:
                Class factoryClass = MessageInfoHolder.factoryClass;
                MessageInfoFactory factory;
                try {
                    // Looks the factory class up by name and invokes its static getInstance. Any
                    // exception, such as a missing class or method, falls through to emptyFactory
                    // instead of failing construction.
                    var clazz = Class.forName("com.google.crypto.tink.shaded.protobuf.DescriptorMessageInfoFactory");
                    var method = clazz.getDeclaredMethod("getInstance");
                    factory = (MessageInfoFactory) method.invoke(null);
                } catch (Exception ignored) {
                    factory = emptyFactory;
                }
                // CodecFactory.defaultFactory comes first and the looked-up or fallback factory
                // second, and the chain stores them in that order.
                MessageInfoFactory[] factories = new MessageInfoFactory[]{CodecFactory.defaultFactory, factory};
                FactoryChain chain = new FactoryChain();
                chain.factories = factories;
                Charset tinkCharset = TinkProtoInternal.charset;
                delegate = chain;
                break;
            case 4:
                int version = ProtoVersion.version;
                FieldEntry[] fields = new FieldEntry[]{ProtoDefaults2.defaultEntry, bufferPool};
                FieldMapper mapper = new FieldMapper(fields);
                Charset protoCharset = ProtoInternal.charset;
                delegate = mapper;
                break;
            case 7:
                delegate = new AtomicReference<>(null);
                break;
            case 24:
                // With access order set to true, iteration runs from least to most recently
                // accessed entry, so each get moves an entry to the end.
                delegate = new LinkedHashMap(0, 0.75f, true);
        }
    }

    /**
     * Returns normally for an empty list and throws the ExceptionFactory error for the first
     * element of a non-empty one.
     */
    public static void requireEmpty(List list) {
        Iterator itr = list.iterator();
        if (itr.hasNext()) {
            throw ExceptionFactory.unexpectedElement(itr);
        }
    }

    public static synchronized TypedWrapper2 getInstance() {
        if (instance == null) {
            instance = new TypedWrapper2(0, false);
        }
        return instance;
    }

    /**
     * Copies every bundle key into a nested object. For example, name "buy" with bundle {qty=2}
     * yields an object with "name":"buy" and "parameters":{"qty":2}. The caller must handle
     * JSONException.
     */
    public static String buildEventJson(String name, Bundle bundle) throws JSONException {
        JSONObject payload = new JSONObject();
        JSONObject params = new JSONObject();
        for (String key : bundle.keySet()) {
            params.put(key, bundle.get(key));
        }
        payload.put("name", name);
        payload.put("parameters", params);
        return payload.toString();
    }

    public static void formatLogRecord(String category, LogRecord record) {
        var sb = new StringBuilder();
        // Divides nanoseconds by 1,000,000 to get the milliseconds Date expects, so 1,500,000,000
        // ns becomes 1500 ms.
        Date ts = new Date(record.timeNanos / 1000000L);
        // SimpleDateFormat instances are not thread-safe, so one is built per call instead of
        // shared.
        SimpleDateFormat tf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ");
        sb.append(tf.format(ts)).append(": logging error [");
        var site = record.callSite;
        // With no call site the partly built line is discarded and only the warning is issued, so
        // nothing reaches stderr.
        if (site == null) {
            Errors.warn("cannot request log site information prior to postProcess()");
            return;
        }
        StackFormatter.format(1, site, sb);
        sb.append("]: ").append(category);
        System.err.println(sb);
        System.err.flush();
    }

    @Override
    public Object getByType(Class type) {
        // Answers only for AnalyticsKey.class, where type.cast checks that the delegate really is
        // one. Every other class gets null.
        return type.equals(AnalyticsKey.class) ? type.cast((AnalyticsHandle) delegate) : null;
    }

    @Override
    public ClipData getClip2() {
        // The ContentInfo getters here and below need an instance built with the ContentInfo
        // constructor, which sets type 11.
        var info = (ContentInfo) delegate;
        return info.getClip();
    }

    @Override
    public void registerReceiver(EventReceiver receiver) {
        // Level 3 is Log.DEBUG, so the confirmation is logged only when debug logging is enabled
        // for that tag.
        delegate = receiver;
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Registered Firebase Analytics event receiver for breadcrumbs", null);
        }
    }

    @Override
    public void onConnectionResult(ConnectionResult result) {
        // A successful connection requests the remote service with the client's scopes. A failure
        // is forwarded to the connection listener, or dropped when none is set.
        var client = (ServiceClient) delegate;
        if (result.isSuccess()) {
            client.getRemoteService(null, client.getScopes());
        } else if (client.getConnectionListener() != null) {
            client.getConnectionListener().onConnectionFailed(result);
        }
    }

    @Override
    public int getFlags2() {
        var info = (ContentInfo) delegate;
        return info.getFlags();
    }

    @Override
    public ContentInfo getContentInfo() {
        return (ContentInfo) delegate;
    }

    @Override
    public int getSource2() {
        var info = (ContentInfo) delegate;
        return info.getSource();
    }

    @Override
    public Object get() {
        // Expects a NonNullSupplier whose value is a DependencyProvider, and builds a new
        // SessionEventPublisher on every call.
        var src = (NonNullSupplier) delegate;
        var dep = (DependencyProvider) src.value;
        return new SessionEventPublisher(dep);
    }

    @Override
    public void logEvent(String id, Bundle params) {
        var receiver = (EventReceiver) delegate;
        // Before registerReceiver runs, the delegate can be null, and events are then ignored.
        if (receiver != null) {
            try {
                // The message is the "$A$:" prefix followed by the event JSON.
                String message = "$A$:" + buildEventJson(id, params);
                var holder = receiver.crashHolder;
                // Time is relative to the holder's start. A start of 1000 ms and a current time of
                // 4500 ms give 3500.
                long time = System.currentTimeMillis() - holder.startTime;
                var dispatcher = holder.dispatcher;
                var executor = (Dispatcher) dispatcher.executor;
                executor.dispatch(new BreadcrumbEvent(holder, time, message));
            } catch (JSONException e) {
                Log.w("FirebaseCrashlytics", "Unable to serialize Firebase Analytics event to breadcrumb.", null);
            }
        }
    }

    public int countRows(String tableName, String selection, String... selectionArgs) {
        var db = (SQLiteDatabase) delegate;
        // Table name and selection become part of the SQL text, while the values go through
        // selectionArgs for the ? placeholders.
        var cursor = db.rawQuery(ExceptionFactory.joinSql("SELECT COUNT(*) FROM ", tableName, " WHERE ", selection), selectionArgs);
        int rows;
        try {
            // COUNT(*) always yields one row, so the first column of the first row is the count.
            cursor.moveToFirst();
            rows = cursor.getInt(0);
        } catch (Throwable throwable) {
            // On failure the cursor is still closed, and any error from close is attached as
            // suppressed to the original, which is rethrown.
            if (cursor != null) {
                try {
                    cursor.close();
                } catch (Throwable suppressed) {
                    throwable.addSuppressed(suppressed);
                }
            }
            throw throwable;
        }
        cursor.close();
        return rows;
    }

    public void dispatchUpdate(UpdateEvent updateOp) {
        RecyclerView recyclerView = (RecyclerView) delegate;
        // Codes 1, 2, 4 and 8 map to add, remove, update and move, and any other code is ignored.
        // For a move, the count field goes in the slot after start and the item count is fixed at
        // 1.
        switch (updateOp.type) {
            default:
                break;
            case 1:
                recyclerView.getLayoutManager().onItemsAdded(recyclerView, updateOp.start, updateOp.count);
                break;
            case 2:
                recyclerView.getLayoutManager().onItemsRemoved(recyclerView, updateOp.start, updateOp.count);
                break;
            case 4:
                recyclerView.getLayoutManager().onItemsUpdated(recyclerView, updateOp.start, updateOp.count);
                break;
            case 8:
                recyclerView.getLayoutManager().onItemsMoved(recyclerView, updateOp.start, updateOp.count, 1);
        }
    }

    /**
     * Scans attached children for a holder at the position that is not removed. A match whose view
     * is not in hiddenViews is returned at once. A hidden match is remembered, with a later one
     * replacing an earlier one.
     */
    public BaseViewHolder findViewHolderForPosition(int position) {
        RecyclerView recycler = (RecyclerView) delegate;
        int childCount = recycler.getChildCount();
        BaseViewHolder hidden = null;
        for (int i = 0; i < childCount; i++) {
            BaseViewHolder holder = (BaseViewHolder) recycler.getChildViewHolder(recycler.getChildAt(i));
            if (holder != null && !holder.isRemoved() && holder.position == position) {
                ChildHelper helper = ChildHelper.of(recycler);
                View hiddenView = holder.itemView;
                List list = (ArrayList) helper.hiddenViews;
                if (!list.contains(hiddenView)) {
                    return holder;
                }
                hidden = holder;
            }
        }
        // The remembered hidden holder is returned only if its view is no longer in hiddenViews.
        // Otherwise the result is null, with a debug log.
        if (hidden != null) {
            ChildHelper helper = ChildHelper.of(recycler);
            View hiddenViewx = hidden.itemView;
            List list = (ArrayList) helper.hiddenViews;
            if (!list.contains(hiddenViewx)) {
                return hidden;
            }
            if (Log.isLoggable("RecyclerView", Log.DEBUG)) {
                Log.d("RecyclerView", "assuming view holder cannot be find because it is hidden");
            }
        }
        return null;
    }

    public ValueSource requestInterstitial() {
        AdsManager manager = AdsManager.get();
        int state = manager.getState();
        // State 1 answers true at once. Any other state returns a MutableState starting at false,
        // handed with this instance to a RequestCallback registered on the manager.
        if (state == 1) {
            return new BooleanValue2(true);
        } else {
            MutableState result = StateFactory.create(false);
            manager.addListener(new RequestCallback(result, this));
            return result;
        }
    }

    public void offsetPositionsForRemove(int positionStart, int itemCount) {
        RecyclerView recycler = (RecyclerView) delegate;
        int childCount = recycler.getChildCount();
        // The removed range is half-open: start 3 and count 2 cover positions 3 and 4 only.
        int positionEnd = (itemCount + positionStart);
        for (int i = 0; i < childCount; i++) {
            View view = recycler.getChildAt(i);
            BaseViewHolder holder = (BaseViewHolder) recycler.getChildViewHolder(view);
            if (holder != null && !holder.shouldIgnore()) {
                int pos = holder.position;
                if (pos >= positionStart && pos < positionEnd) {
                    // Holders inside the range get flags 2 and 1024 and dirty insets. Holders
                    // outside it keep their positions here.
                    holder.addFlags(2);
                    holder.addFlags(1024);
                    RecyclerLayoutParams params = (RecyclerLayoutParams) view.getLayoutParams();
                    params.insetsDirty = true;
                }
            }
        }
        RecyclerRecycler easy = RecyclerRecycler.of(recycler);
        List<BaseViewHolder> oldChanged = (ArrayList) easy.cachedViews;
        // Walks backwards, so recycling entry k cannot shift the entries still to be visited.
        for (int k = oldChanged.size() - 1; k >= 0; k--) {
            BaseViewHolder holder = oldChanged.get(k);
            if (holder != null) {
                int pos = holder.position;
                if (pos >= positionStart && pos < positionEnd) {
                    holder.addFlags(2);
                    easy.recycleCachedViewAt(k);
                }
            }
        }
        // The changes take effect on the next layout pass.
        recycler.requestLayout();
    }

    @Override
    public void onAdFailedToLoad(AdError adError) {
        // Logs the error code and message, then posts UiRunnable with code 2 to the activity's UI
        // thread.
        Log.i("AD_INTERSTITIAL", "requestAdMobInterstitial.onAdFailedToLoad(): " + adError.getCode() + " (" + adError.getMessage() + ")");
        var parent = (XlsReportWriter) delegate;
        ActivityMain activity = (ActivityMain) parent.appState;
        activity.runOnUiThread(new UiRunnable(parent, 2));
    }

    @Override
    public void onAdLoaded(Object adLoaded) {
        // The loaded result is passed on with the writer to a TaskRunnable6 with code 6, which
        // runs on the activity's UI thread.
        ads_mobile_sdk.or1 adResult = (ads_mobile_sdk.or1) adLoaded;
        Log.i("AD_INTERSTITIAL", "requestAdMobInterstitial.onAdLoaded()");
        var parent = (XlsReportWriter) delegate;
        ActivityMain activity = (ActivityMain) parent.appState;
        activity.runOnUiThread(new TaskRunnable6(6, parent, adResult));
    }

    public void applyMerge(String sourceCategory, String targetCategory, String sign, String account, PaintStyle preview) {
        var db = (SQLiteDatabase) delegate;
        // Everything runs in one transaction. An exception skips setTransactionSuccessful, so
        // endTransaction in finally rolls all updates back.
        db.beginTransaction();
        try {
            // Recomputes the candidates inside the transaction, so the merge acts on current data
            // rather than on a stale preview.
            PaintStyle current = queryMergeCandidates(sourceCategory, targetCategory, sign, account);
            List<String> currentExisting = (ArrayList) current.mergeAccounts;
            List<String> previewExisting = (ArrayList) preview.mergeAccounts;
            // The merge goes ahead only if these all hold: at least one account can merge, none
            // has budgets, the accounts match the preview and the movement count is unchanged. A
            // preview of [A, B] with 7 movements fails if one movement was added since.
            boolean overlapAfterPreview = !currentExisting.isEmpty()
                    && ((ArrayList) current.budgetAccounts).isEmpty()
                    && currentExisting.equals(previewExisting)
                    && current.movementCount == preview.movementCount;
            if (!overlapAfterPreview)
                throw new IllegalStateException("Merge is no longer available; refresh preview");
            ContentValues values = new ContentValues();
            values.put("category", targetCategory);
            for (String u : currentExisting) {
                String[] args = {u, sourceCategory, sign};
                // Only non-transfer movements are moved to the target category. Automatics and
                // records are moved regardless of transfer, and then the source category row for
                // the account is deleted.
                db.update("table_movements", values, "account=? AND category=? AND sign=? AND transfer=0", args);
                db.update("table_automatics", values, "account=? AND category=? AND sign=?", args);
                db.update("table_records", values, "account=? AND category=? AND sign=?", args);
                db.delete("table_categories", "account=? AND category=? AND sign=?", args);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    public void flushPending() {
        var delegate = (ActivityDelegate) this.delegate;
        // Runs queued fragment transactions synchronously, so fragment state is final when this
        // returns.
        delegate.activity.getSupportFragmentManager().executePendingTransactions();
    }

    /**
     * Shifts every attached and cached holder at or after positionStart up by itemCount. For
     * example, inserting 2 at 5 moves a holder at 5 to 7 and leaves one at 4 alone.
     */
    public void offsetPositionsForInsert(int positionStart, int itemCount) {
        RecyclerView recycler = (RecyclerView) delegate;
        int childCount = recycler.getChildCount();
        for (int i = 0; i < childCount; i++) {
            BaseViewHolder holder = (BaseViewHolder) recycler.getChildViewHolder(recycler.getChildAt(i));
            if (holder != null && !holder.shouldIgnore() && holder.position >= positionStart) {
                if (Log.isLoggable("RecyclerView", Log.DEBUG)) Log.d("RecyclerView", "offsetPositionRecordsForInsert attached child " + i + " holder " + holder + " now at position " + (holder.position + itemCount));
                holder.offsetPosition(itemCount, false);
            }
        }
        var easy = RecyclerRecycler.of(recycler);
        List<BaseViewHolder> oldChanged = (ArrayList) easy.cachedViews;
        int size = oldChanged.size();
        for (int k = 0; k < size; k++) {
            BaseViewHolder holder = oldChanged.get(k);
            if (holder != null && holder.position >= positionStart) {
                if (Log.isLoggable("RecyclerView", Log.DEBUG)) Log.d("RecyclerView", "offsetPositionRecordsForInsert cached " + k + " holder " + holder + " now at position " + (holder.position + itemCount));
                holder.offsetPosition(itemCount, false);
            }
        }
        recycler.requestLayout();
    }

    public void offsetPositionsForMove(int from, int to) {
        RecyclerView recycler = (RecyclerView) delegate;
        int childCount = recycler.getChildCount();
        int start;
        int end;
        int delta;
        // Builds the inclusive range between from and to, and the one-step shift for the holders
        // the moved item passes over.
        if (from < to) {
            start = from;
            end = to;
            delta = -1;
        } else {
            start = to;
            end = from;
            delta = 1;
        }
        for (int i = 0; i < childCount; i++) {
            BaseViewHolder holder = (BaseViewHolder) recycler.getChildViewHolder(recycler.getChildAt(i));
            if (holder != null) {
                int position = holder.position;
                if (position >= start && position <= end) {
                    if (Log.isLoggable("RecyclerView", Log.DEBUG)) Log.d("RecyclerView", "offsetPositionRecordsForMove attached child " + i + " holder " + holder);
                    // Moving 2 to 5 sends the holder at 2 to 5 and holders at 3, 4 and 5 to 2, 3
                    // and 4. Moving 5 to 2 sends 5 to 2 and 2, 3 and 4 to 3, 4 and 5.
                    if (holder.position == from) {
                        holder.offsetPosition(to - from, false);
                    } else {
                        holder.offsetPosition(delta, false);
                    }
                    }
            }
        }
        var easy = RecyclerRecycler.of(recycler);
        List<BaseViewHolder> oldChanged = (ArrayList) easy.cachedViews;
        int size;
        // Recomputes the same range and shift as above for the cached holders, which get the same
        // rule.
        if (from < to) {
            start = from;
            end = to;
            delta = -1;
        } else {
            start = to;
            end = from;
            delta = 1;
        }
        size = oldChanged.size();

        for (int k = 0; k < size; k++) {
            BaseViewHolder holder = oldChanged.get(k);
            int position;
            if (holder != null && (position = holder.position) >= start && position <= end) {
                if (position == from) {
                    holder.offsetPosition(to - from, false);
                } else {
                    holder.offsetPosition(delta, false);
                }
                if (Log.isLoggable("RecyclerView", Log.DEBUG)) Log.d("RecyclerView", "offsetPositionRecordsForMove cached child " + k + " holder " + holder);
            }
        }
        recycler.requestLayout();
    }

    /**
     * Wraps the value in a Failure and resumes only when the continuation's context is a
     * SafeContinuation. Otherwise it does nothing.
     */
    public void completeWith(Object value) {
        var result = (CompletionValue) value;
        var continuation = (ContinuationHolder) delegate;
        if (continuation.getContext() instanceof SafeContinuation)
            continuation.resumeWith(new Failure(result));
    }

    @Override
    public Task then(Object settingsData) {
        var appSettings = (AppSettings) settingsData;
        var crashReporter = (CrashReporter) delegate;
        var crashMarkerCheck = crashReporter.markerCheck;
        // With null settings it returns a task already completed with null, so the chain continues
        // without sending reports.
        if (appSettings == null) {
            Log.w("FirebaseCrashlytics", "Received null app settings, cannot send reports at crash time.", null);
            return Tasks.forResult(null);
        }
        // The returned task completes once both the crash marker check and the report send have
        // completed. The send runs on the handler's executor.
        return Tasks.whenAll(
                CrashMarkerCheck.check(crashMarkerCheck),
                crashMarkerCheck.reportSender.sendReport(null, (Dispatcher) crashMarkerCheck.handler.executor));
    }

    @Override
    public String toString() {
        // Type 1 returns "Bradford" and type 11 wraps the ContentInfo's own string. Every other
        // type uses Object's default.
        switch (type) {
            default:
                return super.toString();
            case 1:
                return "Bradford";
            case 11:
                return "ContentInfoCompat{" + (ContentInfo) delegate + "}";
        }
    }

    /**
     * Same SafeContinuation check as completeWith, but resumes with the response itself, not a
     * Failure.
     */
    public void completeWithValue(Object response) {
        var credentialResponse = (CredentialResponseWrapper) response;
        var c = (ContinuationHolder) delegate;
        if (c.getContext() instanceof SafeContinuation) {
            c.resumeWith(credentialResponse);
        }
    }

    public void zoomBy(float xy, float x2, float y2) {
        var zoomListener = (ZoomController) delegate;
        // Zooming in stops once the scale reaches maxScale, while zooming out (a factor below 1)
        // is always applied. At scale 3 with max 3, a factor of 1.2 returns early and 0.8 is
        // applied.
        if (!(zoomListener.getScale() < zoomListener.maxScale) && !(xy < 1.0f))
            return;
        var matrix = zoomListener.matrix;
        // Scales about the pivot point (x2, y2), then calls update so the new matrix takes effect.
        matrix.postScale(xy, xy, x2, y2);
        zoomListener.update();
    }

    public PaintStyle queryMergeCandidates(String sourceCategory, String targetCategory, String sign, String account) {
        // Merging a category into itself, or a sign other than "-" or "+", is rejected through
        // Errors.reject and yields null.
        if ((sourceCategory.equals(targetCategory))
                || (!sign.equals("-") && !sign.equals("+"))) {
            Errors.reject("Invalid category merge");
            return null;
        }
        var result = new PaintStyle();
        result.mergeAccounts = new ArrayList<>();
        result.missingAccounts = new ArrayList<>();
        result.budgetAccounts = new ArrayList<>();
        String query = "SELECT DISTINCT account FROM table_categories WHERE category=? AND sign=?";
        String[] args = {sourceCategory, sign};
        // A non-null account limits the search to that one account by adding a third argument and
        // a matching clause.
        if (account != null) {
            args = new String[]{sourceCategory, sign, account};
            query = query + " AND account=?";
        }
        query = query + " ORDER BY account";
        var db = (SQLiteDatabase) delegate;
        var cursor = db.rawQuery(query, args);
        try {
            while (cursor.moveToNext()) {
                final String u = cursor.getString(0);
                // Splits each account by whether it already has the target category. If account A
                // has the target and 4 movements and account B lacks it, mergeAccounts is [A],
                // missingAccounts is [B] and 4 is added to movementCount.
                if (countRows("table_categories", "account=? AND category=? AND sign=?", u, targetCategory, sign) == 0)
                    ((ArrayList) result.missingAccounts).add(u);
                else {
                    ((ArrayList) result.mergeAccounts).add(u);
                    result.movementCount += countRows("table_movements", "account=? AND category=? AND sign=? AND transfer=0", u, sourceCategory, sign);
                    // Budgets are checked only for expense categories (sign "-"). An account with
                    // any budget on the source category is also listed in budgetAccounts.
                    if (sign.equals("-") && countRows("table_budgets", "account=? AND category=?", u, sourceCategory) > 0) {
                        ((ArrayList) result.budgetAccounts).add(u);
                    }
                }
            }
        } catch (Throwable throwable) {
            if (cursor != null) {
                try {
                    cursor.close();
                } catch (Throwable throwable1) {
                    throwable.addSuppressed(throwable1);
                }
            }
            throw throwable;
        }
        cursor.close();
        return result;
    }

    public Object getCipher(String transformation) throws NoSuchAlgorithmException, NoSuchPaddingException {
        List providers = null;
        CipherFactory factory = (CipherFactory) delegate;
        // The provider names tried depend on the platform: three on a new platform, two under the
        // Android vendor, and none elsewhere. Providers not installed are skipped.
        if (PlatformChecks.isNewPlatform()) {
            String[] providerNames = new String[]{"AndroidOpenSSL", "GmsCore_OpenSSL", "Conscrypt"};
            providers = new ArrayList();
            for (String name : providerNames) {
                Provider provider = Security.getProvider(name);
                if (provider != null) {
                    providers.add(provider);
                }
            }
        } else if ("The Android Project".equals(System.getProperty("java.vendor"))) {
            String[] providerNames = new String[]{"AndroidOpenSSL", "GmsCore_OpenSSL"};
            providers = new ArrayList();
            for (String name : providerNames) {
                Provider provider = Security.getProvider(name);
                if (provider != null) {
                    providers.add(provider);
                }
            }
        } else {
            providers = Collections.EMPTY_LIST;
        }

        GeneralSecurityException exceptionReturn = null;
        Iterator itr = providers.iterator();

        while (itr.hasNext()) {
            Provider provider = (Provider) itr.next();

            try {
                // The first provider that creates the cipher wins. Only the first failure is kept
                // for the log.
                return factory.create(transformation, provider);
            } catch (GeneralSecurityException ex) {
                if (exceptionReturn == null) {
                    exceptionReturn = ex;
                }
            }
        }

        // If every provider failed, older platforms retry with a null provider and any exception
        // from that call propagates. New platforms log the first failure and return null.
        if (!PlatformChecks.isNewPlatform()) {
            return factory.create(transformation, null);
        } else {
            ErrorReporter2.log("No good Provider found.", exceptionReturn);
            return null;
        }
    }

    /**
     * General constructor: stores the delegate and type unchanged, with no null check.
     */
    public TypedWrapper2(Object delegate, int type) {
        this.type = type;
        this.delegate = delegate;
    }

    /**
     * Type 8, for onConnectionResult, and it rejects a null client immediately.
     */
    public TypedWrapper2(ServiceClient client) {
        type = 8;
        Objects.requireNonNull(client);
        this.delegate = client;
    }

    /**
     * Leaves delegate null, so only methods that tolerate a null delegate, such as logEvent, can
     * be used until one is set.
     */
    public TypedWrapper2(int type, boolean unused) {
        this.type = type;
    }

    /**
     * Type 17 and it wraps the EditText in a new EditTextHelper as the delegate.
     */
    public TypedWrapper2(EditText text) {
        type = 17;
        delegate = new EditTextHelper(text);
    }

    /**
     * Type 27, and its handle becomes the delegate that getByType returns.
     */
    public TypedWrapper2(Map first, Map second, Map third, AnalyticsHandle handle) {
        type = 27;
        Collections.unmodifiableMap(new HashMap<>(first));
        Collections.unmodifiableMap(new HashMap<>(second));
        Collections.unmodifiableMap(new HashMap<>(third));
        this.delegate = handle;
    }

    /**
     * Type 12, with the reporter as the delegate that then uses.
     */
    public TypedWrapper2(CrashReporter reporter, String name) {
        type = 12;
        this.delegate = reporter;
    }

    /**
     * Type 11, used by the ContentInfo getters and toString, and it rejects a null info.
     */
    public TypedWrapper2(ContentInfo info) {
        type = 11;
        Objects.requireNonNull(info);
        delegate = info;
    }
}
