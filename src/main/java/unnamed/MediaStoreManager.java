/*
 * One class serves many unrelated callback interfaces. Each constructor stores one object in
 * target and a numeric tag in type, and most methods cast target to the one type they need. An
 * instance therefore supports only the methods that match how it was built; a method that expects
 * another target type throws ClassCastException. The Context constructor stores a ContentResolver,
 * which the image methods use to insert, copy, query, delete and load pictures in MediaStore.
 * Other constructors pair target with the menu, content-info, cache, crash, profile-installer,
 * view-offset, group-writing and keyset methods, and get() is the only reader of type.
 */
package unnamed;

import android.content.ClipData;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.util.Log;
import android.view.ContentInfo;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.profileinstaller.ProfileInstallReceiver;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.tasks.Task;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.common.util.concurrent.ListenableFuture;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.StringWriter;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicInteger;

public class MediaStoreManager implements ActionModeCallback, MenuCallback, HoverListener, ContentBuilder, ResultLogger, FragmentHost, LauncherResultCallback, ChannelSource, ScrollOffsets
{
    public static final Object LOCK = new Object();
    public volatile static MediaStoreManager instance;

    /**
     * Assigned once by the constructor in use, and its runtime type decides which methods work.
     * For example, the Context constructor stores a ContentResolver for the image methods, and the
     * OutputWriter constructor stores the writer that writeField uses.
     */
    public final Object target;
    /**
     * Fixed by the constructor. get() takes the context-holder branch for 13 and the supplier
     * branch for any other value.
     */
    public final int type;

    /**
     * Picks target from i: 2 gives a listener chosen by SDK level, 6 a counter at zero, 17 a
     * SharedState, and 26 the empty map that mergeEntries reads. Any other value gives a
     * CopyOnWriteArrayList.
     */
    public MediaStoreManager(int i)
    {
        this.type = i;
        switch (i)
        {
            case 2:
            {
                if (Build.VERSION.SDK_INT>=26)
                {
                    this.target = new SinceApi26Listener(this);
                }
                else
                {
                    this.target = new LegacyListener(this);
                }
                // Each case returns right after assigning because the final field target may be
                // assigned only once; falling out of the switch would reach the fallback
                // assignment and not compile.
                return;
            }
            case 6:
            {
                this.target = new AtomicInteger(0);
                return;
            }
            case 17:
            {
                this.target = new SharedState();
                return;
            }
            case 26:
            {
                this.target = new LongSparseMap(null);
                return;
            }
        }
        this.target = new CopyOnWriteArrayList();
    }

    /**
     * target must be a JsonEncoderConfig. Its serializers, deserializers, fallback adapter and
     * lenient flag configure a writer over an in-memory StringWriter, and that writer's text is
     * returned.
     */
    public String serialize(Object o)
    {
        final StringWriter stringWriter = new StringWriter();

        try
        {
            JsonEncoderConfig registry = (JsonEncoderConfig) target;
            JsonObjectWriter rr = new JsonObjectWriter(stringWriter, registry.serializers, registry.deserializers, registry.fallbackAdapter, registry.lenient);
            rr.writeValue(o);
            rr.checkOwnContextIsActive();
            // Flushing before toString moves any text the writer still buffers into stringWriter.
            rr.writer.flush();
        }
        catch (IOException e)
        {
        }
        return stringWriter.toString();
    }

    public AccessibilityNodeWrapper getFragment(int i)
    {
        return null;
    }



    /**
     * Loads the full image through the ContentResolver target and rescales it so its longer side
     * is 2000 pixels with the aspect ratio kept; smaller images are enlarged the same way. A
     * failed load returns null, and a failed rescale returns the loaded bitmap unscaled.
     */
    public Bitmap RetrieveBitmap(Uri uri)
    {
        Bitmap bitmap = null;
        try
        {
            bitmap = MediaStore.Images.Media.getBitmap((ContentResolver)target, uri);
            try
            {
                // scale so that the longer side becomes 2000 pixels
                float scale = ((float) bitmap.getWidth()) / ((float) bitmap.getHeight());
                int width = 2000, height = 2000;
                // A ratio below 1 means the image is taller than it is wide, so height stays 2000
                // and width shrinks. For example, 1500x3000 gives scale 0.5 and a result of
                // 1000x2000, while 3000x1500 gives scale 2 and 2000x1000.
                if (1 > scale)
                {
                    width = (int) (scale * (float) width);
                }
                else
                {
                    height = (int) ((float) height / scale);
                }
                bitmap = Bitmap.createScaledBitmap(bitmap, width, height, true);
            }
            catch (RuntimeException e)
            {
                Log.e("MEDIA_STORE_MANAGER", "error: " + e.getMessage());
            }
        }
        catch (IOException e)
        {
            Log.e("MEDIA_STORE_MANAGER", "error: " + e.getMessage());
        }
        return bitmap;
    }

    /**
     * Creates a MediaStore image row named filename under RELATIVE_PATH, the column MediaStore
     * uses from API 29 on, then copies imageFile's bytes into the new item. Any failure, error or
     * exception, is logged and reported as false.
     */
    public boolean insertImage(File imageFile, String path, String filename)
    {
        Log.i("MEDIA_STORE_MANAGER", "insert(): " + path + filename);
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.TITLE, filename);
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, filename);
        values.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
        values.put(MediaStore.MediaColumns.RELATIVE_PATH, path);

        try
        {
            ContentResolver cr = (ContentResolver)target;
            copyFileToUri(cr.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values), imageFile);
            return true;
        }
        catch(Throwable e)
        {
            Log.e("MEDIA_STORE_MANAGER", "insert(): " + e.getMessage());
            return false;
        }
    }

    /**
     * Opens uri for writing through the ContentResolver target, reads imageFile into one array
     * sized by available(), and writes that array in a single call. A null output stream only logs
     * a warning and returns normally. A read failure closes the output and rethrows, so
     * insertImage and copyAndInsert return false.
     */
    public void copyFileToUri(Uri uri, File imageFile) throws IOException
    {
        ContentResolver cr = (ContentResolver)target;
        OutputStream outputStream = cr.openOutputStream(uri);
        if(outputStream!=null)
        {
            byte[] array = new byte[0];
            try
            {
                FileInputStream inputStream = new FileInputStream(imageFile);
                array = new byte[inputStream.available()];
                inputStream.read(array);
                inputStream.close();
            }
            catch (IOException e)
            {
                Log.e("MEDIA_STORE_MANAGER", "error: " + e.getMessage());
                outputStream.close();
                throw e;
            }
            outputStream.write(array);
            outputStream.close();
        }
        else
        {
            ErrorReporter2.warn("outputStream is null");
        }
    }

    /**
     * This path is for releases before API 29; on API 29 and above it logs and returns false
     * without touching storage. Otherwise it registers a row whose DATA column holds
     * destImageFile's absolute path and whose names come from destImageFile, then copies
     * srcImageFile's bytes into that item.
     */
    public boolean copyAndInsert(File srcImageFile, File destImageFile)
    {
        // API LEVEL >= Q, INCORRECT USAGE
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
        {
            Log.e("MEDIA_STORE_MANAGER", "copyAndInsert(): CALLED FROM WRONG API!");
            return false;
        }
        // API LEVEL < Q, CORRECT USAGE
        Log.i("MEDIA_STORE_MANAGER", "copyAndInsert(): " + srcImageFile.getAbsolutePath() + " -> " + destImageFile.getAbsolutePath());
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.TITLE, destImageFile.getName());
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, destImageFile.getName());
        values.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
        values.put(MediaStore.MediaColumns.DATA, destImageFile.getAbsolutePath());

        try
        {
            ContentResolver cr = (ContentResolver)target;
            copyFileToUri(cr.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values), srcImageFile);
            return true;
        }
        catch(Throwable e)
        {
            Log.e("MEDIA_STORE_MANAGER", "copyAndInsert(): " + e.getMessage());
            return false;
        }

    }

    /**
     * Lists images under path with queryImages and deletes every row whose display name equals
     * filename exactly, so duplicate names under that path are all removed. An empty cursor skips
     * the loop because moveToFirst returns false. Runtime failures are logged, not thrown.
     */
    public void queryAndDelete(String filename, String path)
    {
        Log.i("MEDIA_STORE_MANAGER", "queryAndDelete(): " + path);
        try
        {
            Cursor cursor = queryImages(path);
            Log.i("MEDIA_STORE_MANAGER", "count: " + cursor.getCount());
            if (cursor.moveToFirst())
            {
                do
                {
                    int id = cursor.getColumnIndex(MediaStore.MediaColumns.DISPLAY_NAME);
                    String name = cursor.getString(id);
                    if (filename.equals(name))
                    {
                        int id2 = cursor.getColumnIndex(MediaStore.MediaColumns._ID);
                        long uid = cursor.getLong(id2);
                        if (deleteImage(uid))
                        {
                            Log.i("MEDIA_STORE_MANAGER", "deleted: " + path + filename);
                        }
                    }
                }
                while (cursor.moveToNext());
            }
            cursor.close();
        }
        catch (RuntimeException e)
        {
            Log.e("MEDIA_STORE_MANAGER", "queryAndDelete(): " + e.getMessage());
        }
    }

    public Cursor queryImages(String path)
    {
        ContentResolver cr = (ContentResolver)target;
        // From API 29, RELATIVE_PATH must equal path. Before that, the match is a LIKE on the
        // absolute DATA path with % on both sides, so path may appear anywhere: Pictures/App also
        // matches .../Pictures/App2/a.jpg, and any % or _ inside path acts as a wildcard.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
        {
            String selection = MediaStore.MediaColumns.RELATIVE_PATH + "=?";
            return cr.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, selection, new String[]{path}, null);
        }
        String selection = MediaStore.MediaColumns.DATA + " LIKE ? ";
        return cr.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, selection, new String[]{"%" + path + "%"}, null);
    }

    /**
     * The row id is appended to the external images URI. The count returned by delete is ignored,
     * so true means only that no exception was thrown.
     */
    public boolean deleteImage(long uid)
    {
        try
        {
            Uri delUri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, uid);
            Log.i("MEDIA_STORE_MANAGER", "delete(): " + delUri);
            ContentResolver cr = (ContentResolver)target;
            cr.delete(delUri, null, null);
            return true;
        }
        catch(Throwable e)
        {
            Log.e("MEDIA_STORE_MANAGER", "delete(): " + e.getMessage());
            return false;
        }
    }

    /**
     * Returns one shared String instance per value, using the ConcurrentCache2 target. If the
     * lookup finds an entry with a non-null key, that key is returned. Otherwise str is offered
     * with putIfAbsent, and a null result means str itself was stored and is returned. A non-null
     * result means another thread stored an equal string first, so the loop looks again and
     * returns that one.
     */
    public Object internString(String str)
    {
        ConcurrentCache2 segmentMap = (ConcurrentCache2)target;

        do
        {
            CacheEntry entry;
            if (str == null)
            {
                entry = null;
            }
            else
            {
                int hash = segmentMap.hash(str);
                entry = segmentMap.segmentFor(hash).getEntry(hash, str);
            }
            if (entry != null)
            {
                final Object k = entry.getKey();
                // An entry whose key reads null is treated as absent, which sends control on to
                // the insert.
                if (k!=null)
                {
                    return k;
                }
            }
        }
        // retry until the given string itself is stored as the canonical instance
        while (segmentMap.putIfAbsent(str, SingletonEnum.VALUE) != null);
        return str;
    }

    /**
     * Locks the CrashMarkerCheck target so concurrent uncaught exceptions are handled one at a
     * time. It submits an UncaughtExceptionTask to the target's common worker and then waits on it
     * through TaskAwaiter.await. Timeouts and other failures are logged, not rethrown.
     */
    public void handleUncaughtException(SettingsHolder settings, Thread thread, Throwable ex)
    {
        CrashMarkerCheck reporter = (CrashMarkerCheck) target;
        synchronized (reporter)
        {
            String format = "Handling uncaught exception \"" + ex + "\" from thread " + thread.getName();

            boolean showLog = Log.isLoggable("FirebaseCrashlytics", 3);
            if (showLog)
            {
                Log.d("FirebaseCrashlytics", format, null);
            }
            CurrencyResolver.flush();
            // The time is taken before submitting, so the task receives the moment handling
            // started, not the moment its worker runs.
            final long timestampMillis = System.currentTimeMillis();

            Task task = ((TaskExecutor) reporter.workers.common).submit(new UncaughtExceptionTask(reporter, timestampMillis, ex, thread, settings));

            try
            {
                TaskAwaiter.await(task);
            }
            catch (TimeoutException e)
            {
                Log.e("FirebaseCrashlytics", "Cannot send reports. Timed out while fetching settings.", null);
            }
            catch (Exception e)
            {
                Log.e("FirebaseCrashlytics", "Error handling uncaught exception", e);
            }
        }

    }

    public boolean onRequest(int virtualViewId, int action, Bundle arguments)
    {
        return false;
    }


    /**
     * Pairs each record in holder.primary with the snapshot kept for its id by the previous call,
     * using the LongSparseMap target as memory between calls, and returns the results keyed by id.
     * Example: id 5 first seen at time 100 gets previous time 100, its own position and dirty
     * false. If it is still active, a later call at time 116 gets previous time 100, the stored
     * position and dirty true.
     */
    public ApiSettings mergeEntries(ObjectHolder holder, ComposeHostView subCompositionView) {
        final LongSparseMap previousMap = (LongSparseMap) target;
        final List records = (List)holder.primary;
        final LongSparseMap map = new LongSparseMap(records.size());
        final int size = records.size();
        for (int i=0;i<size;i++) {

            final RecordSnapshot record = (RecordSnapshot) records.get(i);

            // Previous data
            final boolean dirty;
            final long prevTime;
            final long recordPrevTime;
            final EntrySnapshot prevData = (EntrySnapshot) previousMap.get(record.id);
            if (prevData==null) {
                dirty = false;
                recordPrevTime = record.time;
                prevTime = record.position;
            } else {
                dirty = prevData.active;
                recordPrevTime = prevData.time;
                // The stored rawPosition goes through subCompositionView.toLocalPosition, while a
                // record seen for the first time uses record.position as it is.
                prevTime = subCompositionView.toLocalPosition(prevData.rawPosition);
            }

            // Next data
            final long recordTime = record.id;
            final RecordResult result = new RecordResult(recordTime, record.time, record.position, record.active, record.pressure, recordPrevTime, prevTime, dirty, record.type, record.history, record.scrollDelta, record.originalPosition, record.inputSource, record.buttonState);
            map.put(recordTime, result);

            // Keep the entry while the record is active, otherwise drop it.
            if (record.active) {
                final EntrySnapshot slot = new EntrySnapshot(record.time, record.rawPosition, record.active);
                previousMap.put(record.id, slot);
            } else {
                // Because inactive ids are removed, an id that reappears later is treated as new,
                // with dirty false and its own time as the previous time.
                previousMap.remove(record.id);
            }
        }
        return new ApiSettings(26, map, holder);
    }

    /**
     * The visible flag is not read; every call closes menu through the BroadcastOwner target.
     */
    @Override
    public void setMenuVisible(MenuItemHolder menu, boolean visible)
    {
        final BroadcastOwner menuWrapper = (BroadcastOwner)target;
        menuWrapper.closeMenu(menu);
    }

    /**
     * target must be a ContentInfo.Builder. setUri, setExtras and setFlags change the same
     * builder, so they take effect only when called before build.
     */
    @Override
    public ReceivedContentInfo build()
    {
        final ContentInfo.Builder builder = (ContentInfo.Builder) target;
        return new ReceivedContentInfo(new TypedWrapper2(builder.build()));
    }

    public boolean isEnabled()
    {
        return false;
    }

    public void close()
    {

    }

    /**
     * The listener is wrapped in a TaskRunnable4 and handed to directExecutor, so that executor
     * decides which thread runs it.
     */
    public void addListener(Executor directExecutor, ResultListener listener)
    {
        directExecutor.execute(new TaskRunnable4(29, this, listener));
    }

    /**
     * Delivers an intent-sender result to the fragment that launched it. Requests are taken
     * oldest-first from the FragmentLogger target's queue, so results must arrive in launch order.
     * If no request is pending, the result is dropped with a warning.
     */
    @Override
    public void d(Object o)
    {
        final ActivityResultData activityResult = (ActivityResultData)o;
        final FragmentLogger fragmentManager = (FragmentLogger) target;
        final NamedCount pendingIntentRequest = fragmentManager.launchedIntentSenders.pollFirst();
        if (pendingIntentRequest == null) {
            Log.w("FragmentManager", "No IntentSenders were started for " + this);
            return;
        }
        String who = pendingIntentRequest.name;
        int requestCode = pendingIntentRequest.count;
        // The fragment is found by its stored tag among the parent's child fragments. A null
        // parent or an unknown tag leaves it null, and the result is then only logged.
        BaseFragment fragment = fragmentManager.parent == null ? null : (BaseFragment) fragmentManager.parent.getChildFragmentManager().findFragmentByTag(who);
        if (fragment == null) {
            Log.w("FragmentManager", "Intent Sender result delivered for unknown Fragment " + who);
        } else {
            fragment.onActivityResult(requestCode, activityResult.resultCode, activityResult.data);
        }
    }

    @Override
    public boolean onActionItemClicked(MenuItemHolder mode, MenuItem item)
    {
        final ActionMenuView actionMenuView = (ActionMenuView) target;

        // Only an ActionMenuView target whose direct parent is a Toolbar handles the click;
        // otherwise false reports the click as unhandled.
        final MenuItemClickListener presenter = actionMenuView.getParent() instanceof Toolbar ? new ToolbarActionMenuListener((Toolbar) actionMenuView.getParent()) : null;
        if(presenter!=null)
        {
            final ToolbarActionMenuListener presenter2 = (ToolbarActionMenuListener)presenter;
            final Toolbar toolbar2 = (Toolbar) presenter2.b;

            // The toolbar's menu offers the item to its menu providers first, then to its own
            // item listener (the window callback of the activity's action bar).
            return toolbar2.getMenu().performIdentifierAction(item.getItemId(), 0);
        }
        return false;
    }

    /**
     * Removes what postItem queued on f with holder as the token, so a delayed item still pending
     * for that menu is cancelled.
     */
    @Override
    public void cancelPending(MenuItemHolder holder, MenuItem item)
    {
        final CascadingMenuState menuHost = (CascadingMenuState)target;
        menuHost.f.removeCallbacksAndMessages(holder);
    }

    /**
     * Clears everything queued on f and finds holder by identity in the list h. It then posts a
     * PostRunnable 200 ms later with the entry that follows holder, or null when holder is last:
     * with [A, B, C], holder B posts with C and holder C with null. An unknown holder posts
     * nothing.
     */
    @Override
    public void postItem(MenuItemHolder holder, MenuItemModel menuItem) {
        final CascadingMenuState menuHost = (CascadingMenuState)target;
        menuHost.f.removeCallbacksAndMessages(null);
        final ArrayList menuHostsList = menuHost.h;
        boolean flag = false;
        int i = 0;
        final int size = menuHostsList.size();
        while (true) {
            if (i >= size) {
                i = -1;
                break;
            }
            if (holder == ((MenuEntry) menuHostsList.get(i)).menu) {
                flag = true;
                break;
            }
            ++i;
        }

        if (!flag){
            i = -1;
        }
        if (i == -1) {
            return;
        }
        final int n2 = i + 1;
        MenuEntry menuEntry;
        if (n2 < menuHostsList.size()) {
            menuEntry = (MenuEntry) menuHostsList.get(n2);
        } else {
            menuEntry = null;
        }
        final long n3 = SystemClock.uptimeMillis() + 200L;
        final PostRunnable runnable = new PostRunnable(this, menuEntry, menuItem, holder, 0);
        menuHost.f.postAtTime(runnable, holder, n3);
    }

    public void addCallback(Executor executor, AppInfoTask callback)
    {
        // nop
    }

    /**
     * The resolver is linked to the future before set runs, and the future is returned in both
     * outcomes. An exception from the WebViewHolder cast or from getSource is passed to
     * result.b.l(ex) instead of reaching the caller.
     */
    public ListenableFuture evaluateJavascript(String script)
    {
        ResponseCallback resolver = new ResponseCallback();
        resolver.cancellation = new ThrowableHandler();
        final CompleterFuture result = new CompleterFuture(resolver);
        resolver.future = result;
        resolver.tag = StringBuilderUtils.class;
        try
        {
            final WebViewHolder result2 = (WebViewHolder)target;
            resolver.set(result2.getSource());
            resolver.tag = "evaluateJavascript Future";
        }
        catch (Exception ex)
        {
            result.b.l(ex);
        }
        return result;
    }

    /**
     * Type 13 builds an ImportHolder from a ContextHolder target, and any other type expects a
     * NonNullSupplier holding a Context. Only the (Object, int) constructor can pair type 13 with
     * a ContextHolder, because the int constructor stores a list for 13.
     */
    @Override
    public Object get()
    {
        switch (type)
        {
            case 13:
            {
                final ContextHolder ctxHolder = (ContextHolder)target;
                return new ImportHolder((Context)ctxHolder.context, new Factory(22), new Factory(21));
            }
        }
        final NonNullSupplier supplier = (NonNullSupplier)target;
        return new FirebaseSessionsConfig((Context)supplier.value);
    }

    /**
     * Gives the child's vertical start: OffsetHelper.topOf minus the top margin, so top 40 with
     * margin 8 gives 32. The view's layout params must be MarginParams.
     */
    @Override
    public int getLeftOffset(View view)
    {
        MarginParams marginParams = (MarginParams)view.getLayoutParams();
        return OffsetHelper.topOf(view) - marginParams.topMargin;
    }

    @Override
    public int getCount()
    {
        final OffsetHelper offsetHelper = (OffsetHelper) target;
        return offsetHelper.startPadding();
    }

    /**
     * Bottom plus the bottom margin, so 120 with margin 8 gives 128; margins count as part of the
     * child's extent.
     */
    @Override
    public int getRightOffset(View view)
    {
        MarginParams marginParams = (MarginParams)view.getLayoutParams();
        return OffsetHelper.bottomOf(view) + marginParams.bottomMargin;
    }

    @Override
    public View getChildView(int index)
    {
        final OffsetHelper offsetHelper = (OffsetHelper) target;
        return offsetHelper.getChildAt(index);
    }

    /**
     * Height minus end padding, so 800 with padding 16 gives 784.
     */
    @Override
    public int getParentEnd()
    {
        final OffsetHelper offsetHelper = (OffsetHelper) target;
        return offsetHelper.height - offsetHelper.endPadding();
    }

    /**
     * Notifies the RecyclerView of the detach and clears the child's animation while the child is
     * still attached, then removes the view at index. A null child skips only the notification and
     * the clear.
     */
    public void removeChildAt(int index)
    {
        final RecyclerView recyclerView = (RecyclerView) target;
        final View child = recyclerView.getChildAt(index);
        if (child!=null)
        {
            recyclerView.onChildDetachedFromWindow(child);
            child.clearAnimation();
        }
        recyclerView.removeViewAt(index);
    }

    @Override
    public void setUri(Uri srcUri)
    {
        ClipHelper.setUri((ContentInfo.Builder)target, srcUri);
    }

    @Override
    public void setExtras(Bundle extras)
    {
        ClipHelper.setExtras((ContentInfo.Builder)target, extras);
    }

    @Override
    public void setFlags(int flags)
    {
        ClipHelper.setFlags((ContentInfo.Builder)target, flags);
    }

    /**
     * Forwards the open to the window callback when one exists, and returns true in either case.
     */
    @Override
    public boolean onMenuOpened(MenuItemHolder menu)
    {
        final BroadcastOwner menuWrapper = (BroadcastOwner)target;
        final Window.Callback callback = menuWrapper.window.getCallback();
        if (callback!=null)
        {
            callback.onMenuOpened(108, menu);
        }
        return true;
    }

    /**
     * The same field number goes on both tags so a reader can pair the end with its start. value
     * must be a GroupMessage, and output.wrapper is this manager when it was built through the
     * OutputWriter constructor.
     */
    public void writeField(int number, Object value, FieldWriter writer) throws IOException {
        final OutputWriter output = (OutputWriter)target;
        final GroupMessage msg = (GroupMessage) value;
        // group start and end tags around the nested message
        output.writeTag(number, 3);
        writer.writeTo(msg, output.wrapper);
        output.writeTag(number, 4);
    }

    @Override
    public void onDestroyActionMode(MenuItemHolder mode)
    {
        final ActionModeCallback callback = (ActionModeCallback) target;
        if(callback!=null)
        {
            callback.onDestroyActionMode(mode);
        }
    }

    public void onSessionCreated(int virtualViewId, AccessibilityNodeWrapper info, String extraKey, Bundle arguments) {
    }

    /**
     * Turns resultCode into a readable name, logs it, and stores the code as the
     * ProfileInstallReceiver target's result code. Codes not named here, such as 9, log an empty
     * description.
     */
    @Override
    public void logResult(int resultCode, Object data)
    {
        String resultDescription = resultCode == 1
                ? "RESULT_INSTALL_SUCCESS"
                : resultCode == 2
                ? "RESULT_ALREADY_INSTALLED"
                : resultCode == 3
                ? "RESULT_UNSUPPORTED_ART_VERSION"
                : resultCode == 4
                ? "RESULT_NOT_WRITABLE"
                : resultCode == 5
                ? "RESULT_DESIRED_FORMAT_UNSUPPORTED"
                : resultCode == 6
                ? "RESULT_BASELINE_PROFILE_NOT_FOUND"
                : resultCode == 7
                ? "RESULT_IO_EXCEPTION"
                : resultCode == 8
                ? "RESULT_PARSE_EXCEPTION"
                : resultCode == 10
                ? "RESULT_INSTALL_SKIP_FILE_SUCCESS"
                : resultCode == 11
                ? "RESULT_DELETE_SKIP_FILE_SUCCESS"
                : "";

        // Codes 6, 7 and 8 log at error level with data as the Throwable, so data must be a
        // Throwable or null for them. Other codes do not log data at all.
        if (resultCode == 6 ||
                resultCode == 7 ||
                resultCode == 8)
        {
            Log.e("ProfileInstaller", resultDescription, (Throwable) data);
        }
        else
        {
            Log.d("ProfileInstaller", resultDescription);
        }
        final ProfileInstallReceiver receiver = (ProfileInstallReceiver)target;
        receiver.setResultCode(resultCode);
    }

    @Override
    public void logCompressed()
    {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
    }

    public AccessibilityNodeWrapper getFragmentAt(int i)
    {
        return null;
    }


    public MediaStoreManager(BottomSheetBehavior bottomSheetBehavior)
    {
        this.type = 8;
        this.target = bottomSheetBehavior;
        new ResetRunnable(this, 2);
    }

    /**
     * Builds a 128-byte buffer from str, which must be shorter than 32 characters. After
     * ResultUtils.fill with 64 over the first (length + 1) * 2 bytes, character n goes to index
     * 2n, so "ab" puts 97 at 0 and 98 at 2. The byte cast keeps only the low 8 bits.
     */
    public MediaStoreManager(final String str)
    {
        this.type = 7;
        this.target = new byte[128];
        ResultUtils.checkArgument(str.length() < 32);
        ResultUtils.fill((byte[])this.target, (str.length() + 1) * 2, (byte)64);

        int n = 0;
        while (n < str.length()) {
            ((byte[])this.target)[n * 2] = (byte)str.charAt(n);
            ++n;
        }
    }

    public MediaStoreManager(ClipData clipData, int flags)
    {
        this.type = 11;
        this.target = ClipHelper.create(clipData, flags);
    }

    public MediaStoreManager(View view)
    {
        this.type = 21;
        this.target = view;
        UpdateTask initializer = new UpdateTask(this, 11);
        ResponseDecoder.lazy(ThreadPriority.NONE, initializer);
    }

    /**
     * Sets identity key equivalence on settings and builds a strong- or weak-keyed
     * ConcurrentCache2, which internString reads. settings is changed in place, so passing the
     * same settings a second time finds second already set and fails.
     */
    public MediaStoreManager(ApiSettings settings)
    {
        this.type = 22;
        final CacheKeyEquivalence identity = CacheKeyEquivalence.b;
        if ((settings.second == null ? 1 : 0) == 0)
        {
            ErrorReporter.failWith(LogTarget.format("key equivalence was already set to %s", new Object[] { settings.second }));
            // throw null raises a NullPointerException if failWith returns, and tells the compiler
            // that this branch never completes.
            throw null;
        }
        settings.second = identity;
        int defaultEvictionCapacity = ConcurrentCache2.DEFAULT_ZERO;

        final StrengthHolder keyStrength = (StrengthHolder) settings.first;
        Strength strong = Strength.STRONG;

        if (strong == (Strength) ObjectHelpers.k(keyStrength, strong))
        {
            this.target = new ConcurrentCache2(settings, FileChecks.STRONG);
            return;
        }
        if ((Strength) ObjectHelpers.k((StrengthHolder) settings.first, strong) == Strength.WEAK)
        {
            this.target = new ConcurrentCache2(settings, MessageFieldNames.WEAK);
            return;
        }
        throw new AssertionError();

    }

    /**
     * Links output.wrapper back to this manager, so writeField hands this object to the
     * FieldWriter as the place to write through.
     */
    public MediaStoreManager(OutputWriter output)
    {
        this.type = 10;
        NullChecks.checkNotNull(output, "output");
        this.target = output;
        output.wrapper = this;
    }

    /**
     * keysetName must be non-null; otherwise ErrorReporter.fail is called and null is thrown. The
     * preference editor comes from the named file, or from the default preferences when
     * prefFileName is null. target becomes the keyset manager that getKeysetHandle reads.
     */
    public MediaStoreManager(FocusTransactionManager builder)
    {
        this.type = 1;
        final Context context = (Context) builder.context;
        final String keysetName = (String) builder.keysetName;
        final String prefFileName = (String) builder.preferenceFile;
        if (keysetName != null) {
            final Context applicationContext = context.getApplicationContext();
            if (prefFileName == null) {
                PreferenceManager.getDefaultSharedPreferences(applicationContext).edit();
            } else {
                applicationContext.getSharedPreferences(prefFileName, 0).edit();
            }
            this.target = (MultiPurposeDelegate) builder.keysetManager;
            return;
        }
        ErrorReporter.fail("keysetName cannot be null");
        throw null;
    }

    public MediaStoreManager(Object o, int type)
    {
        this.type = type;
        this.target = o;
    }

    /**
     * Stores the ContentResolver that every image and copy method casts target to.
     */
    public MediaStoreManager(Context context)
    {
        this.type = 25;
        this.target = context.getContentResolver();
    }

    /**
     * Streams srcUri into destFile 8 KB at a time and returns true once the copy finishes; I/O and
     * runtime failures return false. try-with-resources skips closing a null stream, so the check
     * below is what reports a missing input.
     */
    public boolean copyUriToFile(Uri srcUri, File destFile)
    {
        try(
                InputStream is = ((ContentResolver)target).openInputStream(srcUri);
                OutputStream os = new FileOutputStream(destFile))
        {
            if(is!=null)
            {
                byte[] buffer = new byte[8192];
                int readBytes;
                while ((readBytes = is.read(buffer))!=-1)
                {
                    os.write(buffer, 0, readBytes);
                }
                return true;
            }
            Log.e("MEDIA_STORE_MANAGER", "copyUriToFile(): inputStream is null");
            return false;
        }
        catch (IOException | RuntimeException e)
        {
            Log.e("MEDIA_STORE_MANAGER", "copyUriToFile(): " + e.getMessage());
            return false;
        }
    }

    /**
     * Holds this manager's monitor and then the keyset manager's while reading the keyset from its
     * delegate, so calls that share either object run one at a time. GeneralSecurityException
     * propagates to the caller.
     */
    public synchronized StoredKeysetHandle getKeysetHandle() throws GeneralSecurityException
    {
        final MultiPurposeDelegate keysetManager = (MultiPurposeDelegate) target;
        synchronized (keysetManager) {
            return StoredKeysetHandle.q((FileList) ((KeysetProvider) keysetManager.delegate).get());
        }
    }
}
