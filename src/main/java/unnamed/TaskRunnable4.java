/*
 * Runs one of many small tasks chosen by kind, using first and second as that task's two
 * arguments, cast to the types each case expects. Several cases chain together. Kind 1 loads an
 * image and posts kind 2 to the UI thread, and kind 3 schedules kind 4 after a delay, so both
 * halves of each flow share the same activity object. Other cases complete futures or callbacks,
 * cancel work, release a gate or post results to the main looper. Any kind outside 0 to 28 falls
 * to the default branch.
 */
package unnamed;

import android.animation.PropertyValuesHolder;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.os.StrictMode;
import android.util.Log;
import android.util.LongSparseArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.work.impl.WorkDatabase;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Callable;

import mic.app.gastosdiarios.R;
import mic.app.gastosdiarios.activities.ActivityCardViews;
import mic.app.gastosdiarios.activities.ActivityShowImage;
import mic.app.gastosdiarios.activities.ActivityStore;

public final class TaskRunnable4 implements Runnable
{
    public final int kind;
    public final Object first;
    public final Object second;

    public TaskRunnable4(int kind, Object first, Object second)
    {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run()
    {
        switch (kind)
        {
            case 0:
                CardViewsState state = (CardViewsState) first;
                RecyclerView recyclerView = (RecyclerView) second;
                int cardsNumber = ActivityCardViews.DEFAULT_FLAG;
                // The state is refreshed first, then the touch helper is attached to the recycler
                // view.
                state.refresh();
                CardViewsTouchHelper.attach(recyclerView);
                break;
            case 1:
                ActivityShowImage activity = (ActivityShowImage) first;
                String path = (String) second;
                int flag2 = ActivityShowImage.NO_FLAGS;
                // bitmap stays null if resolving or decoding throws a RuntimeException or runs out
                // of memory. That null reaches kind 2, which then shows the open-error text.
                Bitmap bitmap = null;

                try
                {
                    File attachmentFile = activity.resolveAttachmentFile(path);
                    bitmap = ActivityShowImage.loadOrientedBitmap(attachmentFile);
                }
                catch (RuntimeException | OutOfMemoryError ignored)
                {
                }

                // Decoding happens in this run; only the result goes to the activity's UI thread,
                // as a kind 2 task.
                activity.runOnUiThread(new TaskRunnable4(2, activity, bitmap));
                break;
            case 2:
                ActivityShowImage that = (ActivityShowImage) first;
                Bitmap myBitmap = (Bitmap) second;

                // A bitmap that arrives after the activity is destroyed is recycled rather than
                // shown, which frees its memory.
                if (that.destroyed)
                {
                    if (myBitmap != null)
                    {
                        myBitmap.recycle();
                    }
                }
                else
                {
                    // currentBitmap is set even when it is null, so it matches this load attempt.
                    that.currentBitmap = myBitmap;
                    if (myBitmap == null)
                    {
                        that.statusText.setText(R.string.image_open_error);
                    }
                    else
                    {
                        that.photoView.setImageBitmap(myBitmap);
                        // The stored rotation is reapplied to the new image, and rotating is
                        // enabled only once an image is shown.
                        that.photoView.setRotationTo(that.rotation);
                        that.rotateButton.setEnabled(true);
                        that.statusText.setVisibility(View.GONE);
                    }
                }
                break;
            case 3:
                ActivityStore store = (ActivityStore) first;
                List<PurchaseRecord> purchases = (List<PurchaseRecord>) second;
                int flag3 = ActivityStore.DEFAULT_STATE;
                // Billing results can arrive after the activity has closed; in that case nothing
                // is touched.
                if (store.isFinishing() || store.isDestroyed())
                {
                    break;
                }

                for (PurchaseRecord element : purchases)
                {
                    // Only purchases whose getState() is 1 are checked.
                    if (element.getState() == 1)
                    {
                        ArrayList<String> products = element.getProducts();

                        Iterator<String> productIterator = products.iterator();
                        while (productIterator.hasNext())
                        {
                            String product = productIterator.next();

                            // Each product is matched against every icon pack id. The first match
                            // schedules the thanks dialog on the main looper 500 ms later, with
                            // that pack's index, and returns, so one run shows at most one dialog.
                            for (int index = 0; index < store.iconPacks.size(); ++index)
                            {
                                if (product.equals(store.iconPacks.get(index).productId))
                                {
                                    Log.i("BILLING_LIBRARY", "showDialogThanks()");
                                    new Handler(store.getMainLooper())
                                            .postDelayed(new TaskRunnable4(4, store, index), 500L);
                                    return;
                                }
                            }
                        }
                    }
                }

                break;
            case 4:
                store = (ActivityStore) first;
                Integer position = (Integer) second;
                int flag4 = ActivityStore.DEFAULT_STATE;

                // Checked again because the activity may have finished during the 500 ms delay.
                if (store.isFinishing() || store.isDestroyed())
                {
                    break;
                }

                Dialog dialog4 = store.dialogHelper.createDialog(R.layout.dialog_thanks, false);
                View icon = dialog4.findViewById(R.id.imageIconPack);
                // Fade the icon in while it swings around the X axis
                PropertyValuesHolder[] holders = new PropertyValuesHolder[2];
                // Alpha goes from 0 to the icon's current alpha. With a starting rotation of 0,
                // rotation X runs 90, -15, 10, 0 over 1000 ms and settles where it began.
                holders[0] = PropertyValuesHolder.ofFloat(View.ALPHA, 0.0F, icon.getAlpha());
                holders[1] = PropertyValuesHolder.ofFloat(View.ROTATION_X, icon.getRotationX() + 90.0F,
                        icon.getRotationX() - 15.0F, icon.getRotationX() + 10.0F, icon.getRotationX());
                AnimationHelper.animateHolders(icon, 1000L, holders);
                ImageView icon2 = (ImageView) dialog4.findViewById(R.id.imageIconPack);
                store.dialogHelper.styleTitle(R.id.text1);
                ((ThemeHelper) store.dialogHelper.themeHelper).styleButton(R.id.buttonClose).setOnClickListener(new DialogDismissListener(dialog4, 17));

                // An index outside iconPacks leaves the dialog with no icon image and no
                // selection, and the close button keeps only its dismiss action.
                if (position >= 0 && position < store.iconPacks.size())
                {
                    StoreItem selectedPack = store.iconPacks.get(position);
                    icon2.setImageResource(selectedPack.iconRes);
                    store.adapter.selection.select(position);
                    // When the store was opened from the icon picker, the close button is
                    // relabeled and given a listener that carries the dialog and the selected
                    // pack.
                    if (store.getIntent().getBooleanExtra("icon_store_from_picker", false))
                    {
                        Button closeButton = ((ThemeHelper) store.dialogHelper.themeHelper).styleButton(R.id.buttonClose);
                        closeButton.setText(R.string.icon_pack_choose);
                        closeButton.setOnClickListener(new ActionClickListener2(5, store, dialog4, selectedPack));
                    }
                }
                break;
            case 5:
                ((UpdateApplier)first).apply((PendingUpdate)second);
                break;
            case 6:
                ObjectUtils.merge1((MergeTarget)first, (LongSparseArray)second);
                break;
            case 7:
                TaskGate semaphore = (TaskGate) first;
                Runnable r = (Runnable) second;
                // The finally block releases the gate even when the runnable throws, so a failing
                // task never keeps its permit.
                try
                {
                    r.run();
                }
                finally
                {
                    semaphore.release();
                }
                break;
            case 8:
                WorkManagerHandle cont = (WorkManagerHandle) this.first;
                // Work is cancelled by the string form of its UUID.
                String id = ((UUID)this.second).toString();
                WorkCancellation.cancelWork(cont, id);
                break;
            case 9:
                WorkDatabase workDatabase = (WorkDatabase) this.first;
                WorkManagerHandle manager = (WorkManagerHandle) this.second;
                WorkSpecQueries queries = new WorkSpecQueries(workDatabase);
                // Runs the query through the database and cancels each work id it returns, one at
                // a time.
                for (String workId : (List<String>) ResultUtils.perform(queries.database, true, false, new QueryBlock(20)))
                {
                    WorkCancellation.cancelWork(manager, workId);
                }
                break;
            case 10:
                ImportState that8 = (ImportState) first;
                File file = ((File)second);
                // busy is cleared before the check, so a cancelled import also ends the busy
                // state. A cancelled import's file is deleted instead of delivered.
                that8.busy = false;
                if (that8.cancelled)
                {
                    if (file != null)
                    {
                        file.delete();
                    }
                } else
                {
                    that8.listener.deliver(new ImportResult(file));
                }
                break;
            case 11:
                LazyProvider that11 = (LazyProvider)this.first;
                DependencyProvider provider = (DependencyProvider)second;
                // Only the first provider is accepted; a second call goes to Errors.fail.
                if (that11.provider == LazyProvider.UNSET)
                {
                    ActionListener waiters;
                    // The waiters are taken and cleared and the provider stored while the lock is
                    // held. The waiters are then notified outside the lock, so no waiter runs
                    // while it is held.
                    synchronized (that11)
                    {
                        waiters = that11.waiters;
                        that11.waiters = null;
                        that11.provider = provider;
                    }
                    waiters.onAction(provider);
                } else
                {
                    Errors.fail("provide() can be called only once.");
                }
                break;
            case 12:
                DeferredSet that12 = (DeferredSet)first;
                DependencyProvider providerx = (DependencyProvider)second;
                synchronized (that12)
                {
                    // While value is null the provider is queued in waiters; once value exists,
                    // the provider's result is added directly. Both paths run under the same lock.
                    if (that12.value == null)
                    {
                        that12.waiters.add(providerx);
                    } else
                    {
                        that12.value.add(providerx.get());
                    }
                    break;
                }
            case 13:
                List list = (List) first;
                TrackedState core = (TrackedState)second;
                Iterator iterator = list.iterator();
                while (iterator.hasNext())
                {
                    ConstraintListener listener = (ConstraintListener)iterator.next();
                    Object src = core.item;
                    ConstraintFilter filter = listener.filter;
                    // Each listener's filter is tested against the tracked item. A match sends a
                    // BlockedOption sized by filter.size(), and anything else sends
                    // EmptyOption.INSTANCE.
                    ConstraintOption event = filter.matches(src)
                            ? new BlockedOption(filter.size())
                            : EmptyOption.INSTANCE;
                    ChannelScope channel = listener.channel;
                    channel.trySend_JP2dKIU(event);
                }
                break;
            case 14:
                CrashMarkerCheck that14 = (CrashMarkerCheck)first;
                String task = (String)second;
                // Clears the flag for the given task name by setting it to false.
                that14.setFlag(task, Boolean.FALSE);
                break;
            case 15:
                // Kinds 15 to 17 complete the handler's wrapper with a raw response, a holder's
                // value or a failure. Kinds 19 to 22 do the same through the alternate wrapper,
                // and kind 18 completes a wrapper directly.
                CredentialRequestHandler that15 = (CredentialRequestHandler)first;
                CredentialResponseWrapper rawResponse = (CredentialResponseWrapper)second;
                ((TypedWrapper2) that15.getWrapper()).completeWithValue(rawResponse);
                break;
            case 16:
                CredentialRequestHandler that16 = (CredentialRequestHandler)first;
                ResponseHolder task15 = (ResponseHolder)second;
                ((TypedWrapper2) that16.getWrapper()).completeWith(task15.value);
                break;
            case 17:
                CredentialRequestHandler that17 = (CredentialRequestHandler)first;
                CredentialFailure cause17 = (CredentialFailure)second;
                ((TypedWrapper2) that17.getWrapper()).completeWith(cause17);
                break;
            case 18:
                TypedWrapper2 that18 = (TypedWrapper2)first;
                Object result18 = second;
                that18.completeWith(result18);
                break;
            case 19:
                AltCredentialHandler that19 = (AltCredentialHandler)first;
                ResponseHolder task19 = (ResponseHolder)second;
                ((TypedWrapper2) that19.getAltWrapper()).completeWith(task19.value);
                break;
            case 20:
                AltCredentialHandler that20 = (AltCredentialHandler)first;
                CredentialResponseWrapper rawResponse20 = (CredentialResponseWrapper)second;
                ((TypedWrapper2) that20.getAltWrapper()).completeWithValue(rawResponse20);
                break;
            case 21:
                AltCredentialHandler that21 = (AltCredentialHandler)first;
                CredentialCreateFailure ex = (CredentialCreateFailure)second;
                ((TypedWrapper2) that21.getAltWrapper()).completeWith(ex);
                break;
            case 22:
                AltCredentialHandler that22 = (AltCredentialHandler)first;
                CredentialFailure cause22 = (CredentialFailure)second;
                ((TypedWrapper2) that22.getAltWrapper()).completeWith(cause22);
                break;
            // Kinds 23 and 24 pass a holder's value or an exception to a ResultCallback.
            case 23:
                ((ResultCallback)first).onSuccess(((ResponseHolder)second).value);
                break;
            case 24:
                ((ResultCallback)first).onFailure((Exception)second);
                break;
            case 25:
            {
                PriorityThreadFactory that25 = (PriorityThreadFactory)first;
                Runnable task25 = (Runnable)second;
                // The priority and the optional StrictMode policy are applied to the current
                // thread before the task runs on it.
                android.os.Process.setThreadPriority(that25.threadPriority);
                StrictMode.ThreadPolicy policy = that25.threadPolicy;
                if (policy != null)
                {
                    StrictMode.setThreadPolicy(policy);
                }
                task25.run();
                break;
            }

            case 26:
                Callable task26 = (Callable)this.first;
                ResultFuture future26 = (ResultFuture)((TypedWrapper2)this.second).delegate;
                // Any Exception from the callable goes to onFailure instead of propagating; a
                // result goes to onSuccess.
                try
                {
                    Object result = task26.call();
                    future26.onSuccess(result);
                }
                catch (Exception err)
                {
                    future26.onFailure(err);
                }
                break;
            case 27:
                ShareDialogFragment fragment = (ShareDialogFragment) this.first;
                Callable callable = (Callable)this.second;
                // exception stays null when the callable succeeds. Either way, the outcome is
                // posted to the main looper as a ShareResultTask.
                Exception exception = null;
                try
                {
                    callable.call();
                }
                catch (Exception err)
                {
                    exception = err;
                }
                new Handler(Looper.getMainLooper()).post(new ShareResultTask(fragment, exception, 0));
                break;
            case 28:
                DropboxBackupManager backupManager = (DropboxBackupManager) first;
                TextView label = (TextView) second;

                // The account email is read in this run, and only the label update is posted to
                // the main looper.
                String userName = backupManager.getAccountEmail();

                // Update UI
                new Handler(Looper.getMainLooper()).post(new TaskRunnable5(userName, label, backupManager));

                break;
            default:
                // Every kind without its own case lands here and passes source.target to the
                // consumer as a MediaEntry.
                MediaStoreManager source = (MediaStoreManager) first;
                ((MediaEntryConsumer)second).accept((MediaEntry) source.target);
        }
    }
}
