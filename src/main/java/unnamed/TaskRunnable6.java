/*
 * Runs one of many small, unrelated deferred tasks, chosen by type. Each case casts the stored
 * target and argument to the types it expects, so the caller must pair each type with matching
 * objects or run throws ClassCastException. The tasks cover list scrolling, follow-ups after
 * account and budget edits, ad and billing callbacks, asset decoding, listener fan-out, time
 * picker updates, latch and signal release, pipe writes and view snapshots. Several cases share
 * the OnceGuard flag pattern. Any type outside 0 to 28 falls to the default case.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.app.job.JobParameters;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.Toast;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Locale;
import java.util.concurrent.CountDownLatch;

import mic.app.gastosdiarios.MainApplication;
import mic.app.gastosdiarios.R;
import mic.app.gastosdiarios.activities.ActivityMain;
import mic.app.gastosdiarios.dialogs.datetime.time.RadialPickerLayout;

public final class TaskRunnable6 implements Runnable {
    public final int type;
    public final Object target;
    public final Object argument;

    public TaskRunnable6(int type, Object target, Object argument) {
        this.type = type;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        // type is final, so each instance always runs the same task.
        switch(type) {
            case 0: {
                AccountsFragment fragment = (AccountsFragment)target;
                ListView listView = (ListView)argument;
                // Scrolls to the row of each account flagged selected; an empty cursor does
                // nothing.
                if (fragment.accountsCursor.moveToFirst()) {
                    do {
                        if (fragment.database.readBoolean(fragment.accountsCursor, "selected")) {
                            listView.smoothScrollToPosition(fragment.accountsCursor.getPosition());
                        }
                    } while(fragment.accountsCursor.moveToNext());

                    return;
                }

                return;
            }
            case 1: {
                AccountsFragment fragment = (AccountsFragment)target;
                ((ProgressDialog)argument).dismiss();
                // Views and dialogs are touched only while the fragment is added and its host
                // activity is neither finishing nor destroyed.
                if (fragment.isAdded() && fragment.getView() != null && !fragment.host.isFinishing() && !fragment.host.isDestroyed()) {
                    fragment.saveButton.setEnabled(true);
                    int errorMessageId = fragment.errorMessageId;
                    // An error id of zero means the save succeeded; any other value is shown in an
                    // attention dialog.
                    if (errorMessageId == 0) {
                        fragment.editDialog.dismiss();
                        // A rate is requested only when the account currency differs from the
                        // default; otherwise a toast is shown and the list refreshes.
                        if (!fragment.isoCode.equals(fragment.defaultIsoCode)) {
                            Log.i("ACCOUNT_TAG", "requestExchangeRates()");
                            String baseCurrency = fragment.isoCode;
                            String targetCurrency = fragment.defaultIsoCode;
                            ExchangeRateListener listener = new ExchangeRateListener(fragment);
                            // These getClass calls act as null checks on both currency codes.
                            baseCurrency.getClass();
                            targetCurrency.getClass();
                            Log.i("REQUEST_EXCHANGE_RATE", "RequestExchangeRate()");
                            // Locale.ROOT keeps the upper-casing independent of the device
                            // language.
                            String currency = baseCurrency.toUpperCase(Locale.ROOT);
                            currency.getClass();
                            StringBuilder builder = new StringBuilder("https://v6.exchangerate-api.com/v6/YOUR_API_KEY/latest/");
                            builder.append(currency);
                            String url = builder.toString();
                            // The URL carries the API key, so only the currency code is logged
                            Log.i("REQUEST_EXCHANGE_RATE", currency);
                            // The listener and the target currency go to the request callbacks,
                            // which handle the response.
                            JsonRequest request = new JsonRequest(0, url, null, new CallbackHandler(21, targetCurrency, listener), new CallbackAdapter(listener, 21));
                            MainApplication application = MainApplication.instance;
                            // When no application instance exists, nothing is queued.
                            if (application != null) {
                                TextUtils.isEmpty("REQUEST_EXCHANGE_RATE");
                                application.getRequestQueue().add(request);
                                return;
                            }
                        } else {
                            fragment.utils.showToast(R.string.message_toast_01);
                            fragment.refreshAccounts();
                        }
                    } else {
                        fragment.dialogHelper.showDialog(errorMessageId, R.layout.dialog_attention, "");
                        return;
                    }
                }

                return;
            }
            case 2: {
                BudgetsFragment fragment = (BudgetsFragment)target;
                Dialog dialog = (Dialog)argument;
                // Saves only if the dialog is still on screen when the task runs.
                if (dialog.isShowing()) {
                    fragment.saveBudget(dialog);
                }
                return;
            }
            case 3: {
                CurrencyFormatFragment fragment = (CurrencyFormatFragment)target;
                ListView listView = (ListView)argument;
                // Same scroll-to-selected pass as type 0, here over the currency format cursor.
                if (fragment.cursor.moveToFirst()) {
                    do {
                        if (fragment.database.readBoolean(fragment.cursor, "selected")) {
                            listView.smoothScrollToPosition(fragment.cursor.getPosition());
                        }
                    } while(fragment.cursor.moveToNext());

                    return;
                }

                return;
            }
            case 4:
                ((DispatcherReceiver)target).receive((MainCoroutineDispatcher)argument);
                return;
            case 5: {
                OnceGuard guard = (OnceGuard)target;
                Runnable action = (Runnable)argument;
                // The done flag lets the action run only the first time this guard is reached.
                if (!guard.done) {
                    guard.done = true;
                    action.run();
                    return;
                }

                return;
            }
            case 6: {
                XlsReportWriter controller = (XlsReportWriter)target;
                ads_mobile_sdk.or1 ad = (ads_mobile_sdk.or1)argument;
                Activity activity = (ActivityMain)controller.appState;
                InterstitialState state = (InterstitialState)controller.rows;
                // The loading flag is cleared either way, but the ad is kept only while the
                // activity is alive.
                if (!activity.isFinishing() && !activity.isDestroyed()) {
                    state.loading = false;
                    state.ad = ad;
                    return;
                }

                state.loading = false;
                return;
            }
            case 7: {
                XlsReportWriter controller = (XlsReportWriter)target;
                AdFailure failure = (AdFailure)argument;
                ((InterstitialState)controller.rows).showing = false;
                Log.i("AD_INTERSTITIAL", "Interstitial failed to show: ".concat(failure.message));
                return;
            }
            case 8:
                ((EventConsumer)target).accept((ConsumedEvent)argument);
                return;
            case 9: {
                AssetReadTask task = (AssetReadTask)target;
                AssetFileDescriptor descriptor = (AssetFileDescriptor)argument;
                DialogHelper helper = task.helper;
                ResultCallback callback = task.callback;
                // The helper is given the callback before decoding starts.
                helper.attach(callback);

                String result;
                try {
                    // Every failure path reports code 1 to the callback; a DecodeException without
                    // a message uses the code-only constructor.
                    result = ResponseDecoder.decode(descriptor, helper.context, false);
                } catch (UnsupportedOperationException e) {
                    StringBuilder builder = new StringBuilder("Retrieving result failed: ");
                    builder.append(e.getMessage());
                    callback.onFailure(new FailureException(builder.toString(), 1));
                    return;
                } catch (DecodeException e) {
                    if (e.getMessage() != null) {
                        callback.onFailure(new CodedException(e.getMessage(), 1));
                        return;
                    }

                    callback.onFailure(new CodedException(1));
                    return;
                } catch (IOException e) {
                    StringBuilder builder = new StringBuilder("Retrieving result failed: ");
                    builder.append(e.getMessage());
                    callback.onFailure(new FailureException(builder.toString(), 1));
                    return;
                }

                callback.onSuccess(result);
                return;
            }
            case 10:
                ((Context)target).unbindService((ServiceConnectionImpl)argument);
                return;
            case 11:
                ((JobInfoSchedulerService)target).jobFinished((JobParameters)argument, false);
                return;
            case 12:
                ((ResultListener)target).invoke(((StatusResult)argument).code == 0);
                return;
            case 13: {
                OnceGuard guard = (OnceGuard)target;
                BillingSession session = (BillingSession)argument;
                // Resets the initialized flag before ending the store connection, and only on the
                // guard's first run.
                if (!guard.done) {
                    guard.done = true;
                    BillingLicenseUtils.initialized = false;
                    Object client = session.client;
                    if (client != null) {
                        ((StoreClient)client).endConnection();
                        return;
                    }

                    ObjectUtils.throwUninitialized("client");
                    throw null;
                }

                return;
            }
            case 14: {
                OnceGuard guard = (OnceGuard)target;
                ResultListener listener = (ResultListener)argument;
                // The listener gets false only the first time this guard is reached.
                if (!guard.done) {
                    guard.done = true;
                    listener.invoke(false);
                    return;
                }

                return;
            }
            case 15:
                ((ValueSink)target).emit((SinkEntry)argument, UnitValue.INSTANCE);
                return;
            case 16: {
                ListenerRegistry registry = (ListenerRegistry)target;
                StateSnapshot snapshot = (StateSnapshot)argument;
                ArrayList copy;
                // Copying under the lock lets callbacks run without it, so a listener may add or
                // remove listeners during dispatch.
                synchronized(registry.lock) {
                    copy = new ArrayList(registry.listeners);
                }

                int size = copy.size();

                for(int index = 0; index < size; ++index) {
                    ((SnapshotListener)copy.get(index)).onSnapshot(snapshot, false);
                }

                return;
            }
            case 17: {
                RadialPickerLayout picker = (RadialPickerLayout)target;
                Boolean[] flags = (Boolean[])argument;
                picker.inputHandled = true;
                // Turns the touch angle into a time, rounds it to a selectable value, redraws the
                // selector and then tells the limiter.
                picker.selectedTime = picker.timeFromDegrees(picker.touchDegrees, flags[0], false);
                picker.selectedTime = picker.roundToSelectable(picker.selectedTime, picker.getCurrentItemShowing());
                picker.reselectSelector(picker.selectedTime, true, picker.getCurrentItemShowing());
                DateRangeLimiter limiter = picker.limiter;
                TimeValue time = picker.selectedTime;
                ((TimePickerController)limiter).onTimeChanged(time);
                return;
            }
            case 18: {
                ScheduleTask task = (ScheduleTask)target;
                CountDownLatch latch = (CountDownLatch)argument;

                // Exceptions are swallowed so that the latch below is always counted down and
                // waiting threads are released.
                try {
                    EventContext context = (EventContext)task.holder.context;
                    EventPriority priority = EventPriority.HIGHEST;
                    EventTransportRuntime.getInstance().scheduler.schedule(context.withPriority(priority), 1);
                } catch (Exception e) {
                }

                latch.countDown();
                return;
            }
            case 19: {
                TypefaceReceiver receiver = (TypefaceReceiver)target;
                Typeface typeface = (Typeface)argument;
                receiver.onTypefaceLoaded(typeface);
                return;
            }
            case 20: {
                PendingValue pending = (PendingValue)target;
                ValueResult value = (ValueResult)argument;
                ((TypedWrapper2)pending).completeWithValue(value);
                return;
            }
            case 21: {
                RewardedBackupHelper helper = (RewardedBackupHelper)target;
                ResultListener listener = (ResultListener)argument;
                DispatchRunnable2 dispatch = new DispatchRunnable2(helper, 12);
                OnceRunner operation = null;
                // Only one backup operation may be pending at a time
                synchronized(AdSupport.class) {
                    if (AdSupport.pendingOperation == null) {
                        operation = new OnceRunner(dispatch);
                        AdSupport.pendingOperation = operation;
                    }
                }

                // Another operation is already pending, so the user gets a toast and nothing
                // starts.
                if (operation == null) {
                    Toast.makeText(helper.context, R.string.message_progress_07, 1).show();
                    return;
                }

                try {
                    listener.invoke(operation);
                    return;
                } catch (Exception e) {
                    // If the listener throws, the operation is run once with false before the
                    // error is logged and shown.
                    operation.runOnce(false);
                    Log.e("REWARDED_BACKUP", "Could not start backup operation", e);
                    Toast.makeText(helper.context, R.string.message_error_try_again, 1).show();
                    return;
                }
            }
            case 22: {
                StateEventTarget manager = (StateEventTarget)target;
                StateEvent event = (StateEvent)argument;
                manager.stateHandler.dispatch(event, 3);
                return;
            }
            case 23: {
                Runnable action = (Runnable)target;
                DoneSignal signal = (DoneSignal)argument;

                try {
                    action.run();
                    return;
                } finally {
                    // The signal is released even when the action throws.
                    signal.release();
                }
            }
            case 24: {
                byte[] bytes = (byte[])target;
                ParcelFileDescriptor.AutoCloseOutputStream stream = (ParcelFileDescriptor.AutoCloseOutputStream)argument;

                // A write failure is logged, and the stream is closed in every case; an error
                // during close is ignored.
                try {
                    stream.write(bytes);
                    stream.flush();
                } catch (IOException e) {
                    Log.e("JavaScriptEngineUtils", "Writing to outputStream failed", e);
                } finally {
                    try {
                        stream.close();
                    } catch (IOException e) {
                    }
                }

                return;
            }
            case 25: {
                TourConfig config = (TourConfig)target;
                Runnable onReady = (Runnable)argument;
                // Records the view's on-screen bounds and a bitmap snapshot, then runs onReady.
                // The view must already be laid out, since a zero width or height makes
                // Bitmap.createBitmap throw.
                int[] location = new int[2];
                View view = config.targetView;
                view.getLocationOnScreen(location);
                int left = location[0];
                int top = location[1];
                int right = view.getWidth() + left;
                int y = location[1];
                int bottom = view.getHeight() + y;
                config.targetBounds = new Rect(left, top, right, bottom);
                Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                view.draw(canvas);
                Resources resources = view.getContext().getResources();
                BitmapDrawable drawable = new BitmapDrawable(resources, bitmap);
                config.targetDrawable = drawable;
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), config.targetDrawable.getIntrinsicHeight());
                onReady.run();
                return;
            }
            case 26:
                ((ads_mobile_sdk.sa)target).onSuccess((LoadResult)argument);
                return;
            case 27: {
                ViewTouchListener listener = (ViewTouchListener)target;
                LoadResult result = (LoadResult)argument;
                listener.onResult(result);
                return;
            }
            case 28: {
                PendingHolder registration = (PendingHolder)target;
                LifecycleOwnerHolder holder = (LifecycleOwnerHolder)argument;
                // A registration that was already disposed is never attached to the lifecycle.
                if (!registration.disposed) {
                    registration.lifecycle = holder;
                    holder.addObserver(registration);
                    return;
                }

                return;
            }
            default: {
                ads_mobile_sdk.a72 container = (ads_mobile_sdk.a72)target;
                String content = (String)argument;
                // Runs under the container's lock; nothing is added when the context is null.
                synchronized(container) {
                    if (!container.d.get()) {
                        FrameLayout parent = container.c;
                        Context context = parent.getContext();
                        if (context != null) {
                            FrameLayout layout = new FrameLayout(context);
                            // -1 is MATCH_PARENT for both width and height.
                            layout.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
                            AdSupport.attachAd(context, layout, content);
                            parent.addView(layout);
                        }
                    }
                }

                return;
            }
        }
    }
}
