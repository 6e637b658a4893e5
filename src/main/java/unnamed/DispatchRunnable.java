/*
 * Defers many small, unrelated actions behind a single Runnable. The constructor stores a target
 * object and an integer kind, and run() casts the target to the type that kind expects and
 * performs one action on it. Many kinds finish an activity with a fixed transition. Others
 * recreate an activity with a reflective relaunch path on API 26 and 27, refresh Compose semantics
 * or content-capture state, step spring animations by one frame, load an emoji font, or requery a
 * currency cursor. Kind and target must be created as a matching pair, or run() fails with a
 * ClassCastException.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.os.Build;
import android.os.SystemClock;
import android.os.Trace;
import android.view.Choreographer;

import com.google.android.material.carousel.CarouselLayoutManager;

import java.lang.reflect.Method;
import java.nio.MappedByteBuffer;
import java.util.ArrayList;

import mic.app.gastosdiarios.R;
import mic.app.gastosdiarios.activities.ActivityAddRecords;
import mic.app.gastosdiarios.activities.ActivityCardViews;
import mic.app.gastosdiarios.activities.ActivityContact;
import mic.app.gastosdiarios.activities.ActivityCurrencyFormat;
import mic.app.gastosdiarios.activities.ActivityDailyExpenses4;
import mic.app.gastosdiarios.activities.ActivityDatabase;
import mic.app.gastosdiarios.activities.ActivityDropboxSettings;
import mic.app.gastosdiarios.activities.ActivityGraph;
import mic.app.gastosdiarios.activities.ActivityLicenseActivated;
import mic.app.gastosdiarios.activities.ActivityLicenseRegister;
import mic.app.gastosdiarios.activities.ActivityNews;
import mic.app.gastosdiarios.activities.ActivityShowImage;
import mic.app.gastosdiarios.activities.ActivityShowPhotos;

// Runs one of several deferred actions on its target, selected by kind.
public final class DispatchRunnable implements Runnable {
    /**
     * Selects the case in run(). Any value other than 0 to 28, including negatives, falls to the
     * default branch, which treats target as a CurrencyFormatFragment.
     */
    public final int kind;
    /**
     * Object the action runs on. Its required runtime type depends entirely on kind.
     */
    public final Object target;

    /**
     * Takes target before kind, the reverse of the field order, so call sites pass (target, kind).
     */
    public DispatchRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        // Nothing follows the switch, so a case that ends with break finishes run() just as a
        // return does.
        switch (this.kind) {
            case 0:
                ((ViewCallback) this.target).dispatch();
                return;

            case 1:
                Activity activity = (ActivityAddRecords) this.target;
                PorterDuff.Mode mode = ActivityAddRecords.tintMode;
                // overridePendingTransition is called right after finish(), so this finish uses
                // the fade-in and bottom-out pair instead of the default transition.
                activity.finish();
                activity.overridePendingTransition(R.anim.fade_in, R.anim.bottom_out);
                return;

            case 2:
                activity = (ActivityCardViews) this.target;
                int DEFAULT_FLAG = ActivityCardViews.DEFAULT_FLAG;
                activity.finish();
                activity.overridePendingTransition(R.anim.right_in, R.anim.right_out);
                return;

            case 3:
                activity = (Activity) target;
                // An activity that is already finishing is left alone, and nothing is recreated.
                if (activity.isFinishing()) {
                    return;
                }

                // From API 28 on, the platform recreate() is used directly and the helper state is
                // never consulted.
                if (Build.VERSION.SDK_INT >= 28) {
                    activity.recreate();
                    return;
                }
                final int sdk = Build.VERSION.SDK_INT;
                // On API 26 and 27 the relaunch needs RecreateHelper.method. If it is null, the
                // code goes straight to a plain recreate.
                if ((sdk == 26 || sdk == 27) && RecreateHelper.method == null) {
                    activity.recreate();
                    return;
                }
                else if (RecreateHelper.mainField != null || RecreateHelper.fallbackField != null) {
                    // The relaunch path needs at least one of the helper's two fields. If both are
                    // null, control skips the try and reaches the plain recreate below.
                    Application application = null;
                    ActivityCallbackRunnable tokenRunnable = null;

                    try {
                        // The token and record are looked up per activity. If either is null, the
                        // block is skipped and the plain recreate below runs instead.
                        final Object token = RecreateHelper.tokenMap.get(activity);
                        final Object record = token != null ? RecreateHelper.recordMap.get(activity) : null;
                        if (token != null && record != null) {
                            application = activity.getApplication();
                            // The lifecycle callback is registered before the relaunch or
                            // recreate, so it is in place for the events that follow.
                            final LifecycleCallback callback = new LifecycleCallback(activity);
                            application.registerActivityLifecycleCallbacks(callback);

                            tokenRunnable = new ActivityCallbackRunnable(2, callback, token);
                            // Posted to the helper's handler, so it runs only after the current
                            // message finishes, not inline.
                            RecreateHelper.handler.post(tokenRunnable);

                            boolean relaunch = false;
                            // Only API 26 and 27 use the reflective relaunch. Lower API levels
                            // that reach this point call recreate() while the callback is
                            // registered.
                            if (sdk == 26 || sdk == 27) {
                                relaunch = true;
                            }

                            try {
                                if (relaunch) {
                                    Method method = RecreateHelper.method;
                                    Boolean falseValue = Boolean.valueOf(false);
                                    // Invokes the relaunch method on the record with the token and
                                    // fixed arguments: nulls, a zero and three false flags. The
                                    // argument count and order must match the reflected method, or
                                    // invoke throws and the catch falls back to a plain recreate.
                                    method.invoke(record, token, null, null, 0, falseValue, null, null, falseValue, falseValue);
                                }
                                else {
                                    activity.recreate();
                                }
                            }
                            finally {
                                // Always unregister the lifecycle callback again on the handler
                                RecreateHelper.handler.post(new CallbackUnregisterRunnable(2, application, callback));
                            }
                            // Returning here keeps the plain recreate below from running a second
                            // time after a successful relaunch.
                            return;
                        }
                    } catch (Throwable e) {
                        // Handled by the plain recreate below
                    }
                }
                // Plain recreate when the relaunch path is unavailable or failed
                activity.recreate();
                return;

            case 4:
                activity = (ActivityContact) this.target;
                DEFAULT_FLAG = ActivityContact.DEFAULT_FLAG;
                activity.finish();
                activity.overridePendingTransition(R.anim.right_in, R.anim.right_out);
                return;

            case 5:
                activity = (ActivityCurrencyFormat) this.target;
                DEFAULT_FLAG = ActivityCurrencyFormat.DEFAULT_FLAG;
                activity.finish();
                activity.overridePendingTransition(R.anim.right_in, R.anim.right_out);
                return;

            case 6:
                activity = (ActivityDailyExpenses4) this.target;
                DEFAULT_FLAG = ActivityDailyExpenses4.DEFAULT_FLAG;
                activity.finish();
                activity.overridePendingTransition(R.anim.right_in, R.anim.right_out);
                return;

            case 7:
                activity = (ActivityDatabase) this.target;
                DEFAULT_FLAG = ActivityDatabase.DEFAULT_FLAG;
                activity.finish();
                activity.overridePendingTransition(R.anim.right_in, R.anim.right_out);
                return;

            case 8:
                activity = (ActivityDropboxSettings) this.target;
                DEFAULT_FLAG = ActivityDropboxSettings.DEFAULT_VALUE;
                activity.finish();
                activity.overridePendingTransition(R.anim.right_in, R.anim.right_out);
                return;

            case 9:
                activity = (ActivityGraph) this.target;
                DEFAULT_FLAG = ActivityGraph.ZERO_VALUE;
                activity.finish();
                activity.overridePendingTransition(R.anim.right_in, R.anim.right_out);
                return;

            case 10:
                ActivityLicenseActivated licenseActivated = (ActivityLicenseActivated) this.target;
                // Unlike the neighbouring cases, this one hands off to openMain() instead of
                // finishing with a transition.
                DEFAULT_FLAG = ActivityLicenseActivated.ZERO_VALUE;
                licenseActivated.openMain();
                return;

            case 11:
                Activity licenseRegister = (ActivityLicenseRegister) this.target;
                int RESULT_NONE = ActivityLicenseRegister.RESULT_NONE;
                licenseRegister.finish();
                // Uses the same fade-in and bottom-out pair as kinds 1 and 14, while most other
                // finishing kinds slide to the right.
                licenseRegister.overridePendingTransition(R.anim.fade_in, R.anim.bottom_out);
                return;

            case 12:
                activity = (ActivityNews) this.target;
                DEFAULT_FLAG = ActivityNews.NO_FLAGS;
                activity.finish();
                activity.overridePendingTransition(R.anim.right_in, R.anim.right_out);
                return;

            case 13:
                ((ActivityShowImage) this.target).finish();
                return;

            case 14:
                activity = (ActivityShowPhotos) this.target;
                DEFAULT_FLAG = ActivityShowPhotos.DEFAULT_POSITION;
                activity.finish();
                activity.overridePendingTransition(R.anim.fade_in, R.anim.bottom_out);
                return;

            case 15:
                ((NavigationGuard) this.target).navigating = false;
                return;

            case 16:
                ComposeSemanticsHost semanticsHost = (ComposeSemanticsHost) this.target;
                // Layout is measured first so the semantics check below sees current positions.
                // Each step has its own trace section, closed in finally, so begin and end stay
                // balanced even when a step throws.
                Trace.beginSection("Compose:semantics:measureAndLayout");
                try {
                    semanticsHost.view.measureAndLayout(true);
                } finally {
                    Trace.endSection();
                }
                Trace.beginSection("Compose:semantics:checkForSemanticsChanges");
                try {
                    semanticsHost.checkForSemanticsChanges();
                } finally {
                    Trace.endSection();
                }
                // Reached only when both steps return normally. An exception propagates with
                // checkingForSemanticsChanges still true.
                semanticsHost.checkingForSemanticsChanges = false;
                return;

            case 17:
                ContentCaptureTracker tracker = ((ContentCaptureTracker) this.target);
                // When the tracker is disabled, nothing is measured or sent and the pending state
                // is left untouched.
                if (tracker.isEnabled()) {
                    Trace.beginSection("ContentCapture:changeChecker");
                    try {
                        ComposeHostView host = tracker.host;
                        // Layout is forced before the scan so the current set reflects the latest
                        // tree.
                        host.measureAndLayout(true);
                        IntSparseSet changedSet = tracker.changedSet;
                        int[] keys = changedSet.keys;
                        long[] metadata = changedSet.metadata;
                        // Walk the occupied slots of the set; each metadata word covers eight slots
                        int lastIndex = metadata.length - 2;
                        if (lastIndex >= 0) {
                            int index = 0;
                            while (true) {
                                long word = metadata[index];
                                // The masked value equals 0x80 in every byte only when each byte
                                // has its high bit set and its low bit clear. Such a word contains
                                // no byte below 128, so the whole group of eight is skipped.
                                if ((~word << 7 & word & 0x8080808080808080L) != 0x8080808080808080L) {
                                    // Gives 8 when index is below lastIndex and 7 when index
                                    // equals lastIndex, because ~(0) >>> 31 is 1. With lastIndex
                                    // 1, word 0 scans 8 slots and word 1 scans 7, then the loop
                                    // breaks.
                                    int slotCount = 8 - (~(index - lastIndex) >>> 31);
                                    for (int slot = 0; slot < slotCount; ++slot) {
                                        // A low byte below 128 marks an occupied slot. Other
                                        // values are passed over.
                                        if ((word & 255L) < 128L) {
                                            // Slot position is word index times eight plus the
                                            // byte offset. For example, word 2 and slot 3 read
                                            // keys[19].
                                            int key = keys[(index << 3) + slot];
                                            // A key that was recorded before but is missing from
                                            // the current set gets a VIEW_DISAPPEAR event. The
                                            // unit sent on the channel signals that events are
                                            // pending, and the trySend result is not checked.
                                            if (!(tracker.currentSet().contains(key))) {
                                                tracker.pendingEvents.add(new ContentCaptureEvent(key, tracker.eventTimestamp, ContentCaptureEventType.VIEW_DISAPPEAR, null));
                                                tracker.channel.trySend_JP2dKIU(UnitValue.INSTANCE);
                                            }
                                        }

                                        // Shifts the next slot's byte into the low eight bits for
                                        // the test above.
                                        word = (word >> 8);
                                    }

                                    if (slotCount != 8) {
                                        break;
                                    }
                                }

                                if (index == lastIndex) {
                                    break;
                                }

                                ++index;
                            }
                        }

                        // Appear events are produced after all disappear events, walking the
                        // semantics tree from the root with the tracker's cache.
                        Trace.beginSection("ContentCapture:sendAppearEvents");
                        try {
                            tracker.sendAppearEvents(host.getSemanticsOwner().getRoot(), tracker.semanticsCache);
                        } finally {
                            Trace.endSection();
                        }

                        // Runs only after both event passes, which read the set contents as they
                        // stood before this call.
                        tracker.swap(tracker.currentSet());
                        tracker.clearPending();
                        // Clearing needsSend last means an exception in any earlier step leaves it
                        // set.
                        tracker.needsSend = false;
                    } finally {
                        Trace.endSection();
                    }
                }
                return;

            case 18:
                // The frame callback's target is itself a TransitionState. That state, not the
                // outer one, holds the callback list and delays used below.
                TransitionState handler = (TransitionState) ((TransitionState) target).frameCallback.target;
                long frameTime = SystemClock.uptimeMillis();
                ArrayList callbacks = handler.callbacks;
                long currentTime = SystemClock.uptimeMillis();
                int i;
                // Iterates by index over a list that can hold null slots. Ending animations are
                // nulled, not removed, so no index shifts during the loop.
                for (i = 0; i < callbacks.size(); i++) {
                    SpringMotion animation = (SpringMotion) callbacks.get(i);
                    if (animation != null) {
                        HookList delays = handler.hooks;
                        Long delayedUntil = delays.get(animation);
                        if (delayedUntil != null) {
                            // A delay that has not yet passed skips the animation for this frame.
                            // Once it has passed, the entry is removed and the animation steps
                            // from this frame on.
                            if (delayedUntil >= currentTime) {
                                continue;
                            }
                            delays.remove(animation);
                        }

                        long lastUpdate = animation.lastUpdate;
                        // A zero lastUpdate marks the first frame. Only the timestamp is recorded
                        // and the current value reported, with no physics step.
                        if (lastUpdate == 0L) {
                            animation.lastUpdate = frameTime;
                            animation.notifyUpdate(animation.value);
                        } else {
                            animation.lastUpdate = frameTime;
                            float multiplier = SpringMotion.getTransitionState().speed;
                            long deltaTime;
                            // A speed of zero makes the elapsed time Integer.MAX_VALUE
                            // milliseconds, so the spring is stepped as if almost unlimited time
                            // had passed. Otherwise elapsed time is divided by speed: 16 ms at
                            // speed 0.5 becomes 32 ms.
                            if (multiplier == 0.0f) {
                                deltaTime = 2147483647L;
                            } else {
                                deltaTime = (long) ((float) (frameTime - lastUpdate) / multiplier);
                            }

                            boolean pendingStart = animation.pendingStart;
                            float pendingFinal = animation.pendingFinal;
                            boolean stop = false;
                            // A pending skip moves the value straight to the final position, after
                            // applying any pending final value, with zero velocity, and ends the
                            // animation.
                            if (pendingStart) {
                                // Float.MAX_VALUE is the marker for no pending final position.
                                if (pendingFinal != Float.MAX_VALUE) {
                                    animation.spring.finalPosition = pendingFinal;
                                    animation.pendingFinal = Float.MAX_VALUE;
                                }

                                animation.value = (float) animation.spring.finalPosition;
                                animation.velocity = 0.0f;
                                animation.pendingStart = false;
                                stop = true;
                            } else {
                                SpringAnimation spring = animation.spring;
                                float value = animation.value;
                                float velocity = animation.velocity;
                                // A final position changed mid-flight is applied halfway: the
                                // first half step runs toward the old target and the second toward
                                // the new one. A delta of 33 gives two 16 ms halves, and integer
                                // division drops the leftover millisecond.
                                if (pendingFinal != Float.MAX_VALUE) {
                                    long halfDelta = deltaTime / 2;
                                    FloatPair pair = spring.update(value, velocity, halfDelta);
                                    animation.spring.finalPosition = animation.pendingFinal;
                                    animation.pendingFinal = Float.MAX_VALUE;
                                    FloatPair updated = animation.spring.update(pair.position, pair.velocity, halfDelta);
                                    animation.value = updated.position;
                                    animation.velocity = updated.velocity;
                                } else {
                                    FloatPair updated = spring.update(value, velocity, deltaTime);
                                    animation.value = updated.position;
                                    animation.velocity = updated.velocity;
                                }

                                // Keeps the value inside the finite float range before the settle
                                // check.
                                animation.value = Math.min(animation.value, Float.MAX_VALUE);
                                animation.value = Math.max(animation.value, -3.4028235E38f);
                                float currentVelocity = animation.velocity;
                                SpringAnimation checkSpring = animation.spring;
                                checkSpring.getClass();
                                // The animation settles when both the speed and the distance to
                                // the final position fall under the spring's thresholds. It then
                                // snaps exactly to the final position with zero velocity.
                                if (Math.abs(currentVelocity) < checkSpring.startVelocity && (Math.abs(animation.value - ((float) animation.spring.finalPosition)) < checkSpring.startValue)) {
                                    animation.value = (float) animation.spring.finalPosition;
                                    animation.velocity = 0.0f;
                                    stop = true;
                                }
                            }

                            animation.value = Math.min(animation.value, Float.MAX_VALUE);
                            animation.value = Math.max(animation.value, -3.4028235E38f);
                            animation.notifyUpdate(animation.value);

                            if (stop) {
                                ArrayList endListeners = animation.endListeners;
                                animation.inAnimation = false;
                                TransitionState state = SpringMotion.getTransitionState();
                                // Removes the ending animation from the global state's delays and
                                // nulls its callback slot. Setting running asks for the null slots
                                // to be compacted later.
                                state.hooks.remove(animation);
                                ArrayList stateCallbacks = state.callbacks;
                                int index = stateCallbacks.indexOf(animation);
                                if (index >= 0) {
                                    stateCallbacks.set(index, null);
                                    state.running = true;
                                }
                                // Resetting lastUpdate to zero makes a restart treat its next
                                // frame as a first frame.
                                animation.lastUpdate = 0L;

                                for (int listenerIndex = 0; listenerIndex < endListeners.size(); listenerIndex++) {
                                    if (endListeners.get(listenerIndex) != null) {
                                        Object endListener = endListeners.get(listenerIndex);
                                        endListener.getClass();
                                        Failures.fail();
                                        return;
                                    }
                                }

                                // Walks backwards so removing null listeners doesn't shift entries
                                // not yet visited.
                                for (int listenerIndex = endListeners.size() - 1; listenerIndex >= 0; listenerIndex--) {
                                    if (endListeners.get(listenerIndex) == null) {
                                        endListeners.remove(listenerIndex);
                                    }
                                }
                            }
                        }
                    }
                }

                if (handler.running) {
                    // Compacts the nulls left by finished animations in reverse, so removals don't
                    // skip entries.
                    for (i = callbacks.size() - 1; i >= 0; i--) {
                        if (callbacks.get(i) == null) {
                            callbacks.remove(i);
                        }
                    }

                    if (callbacks.size() == 0) {
                        // On API 33 and up, the duration-scale listener is unregistered and
                        // dropped once no animations remain.
                        if (Build.VERSION.SDK_INT >= 33) {
                            ApiSettings settings = handler.animator;
                            ValueAnimator.unregisterDurationScaleChangeListener((DurationScaleListener) settings.listener);
                            settings.listener = null;
                        }
                    }

                    handler.running = false;
                }

                // Another frame callback is posted through the Choreographer only while animations
                // remain, so stepping stops by itself when the list empties.
                if (callbacks.size() > 0) {
                    ExpenseUtils host = handler.host;
                    DispatchRunnable startCallback = handler.startCallback;
                    ((Choreographer) host.primary).postFrameCallback(new AnimationFrameCallback(startCallback));
                }
                return;

            case 19:
                Layer holder = ((AttachmentContext) target).pdfImportHolder;
                // The picker is launched, filtered to the PDF MIME type, only when no import is
                // already in progress.
                if (!((ImportState) holder.viewModel).importing) {
                    ((ActivityLauncher) holder.launcher).launch(new String[] {"application/pdf"}, null);
                }
                break;

            case 20:
                ((CarouselLayoutManager) this.target).notifyItemSizeChanged();
                break;

            case 21:
                ((MenuActivity) this.target).invalidateOptionsMenu();
                break;

            case 22:
                PendingRunnableHolder pendingRunnableHolder = (PendingRunnableHolder) target;
                Runnable runnable = pendingRunnableHolder.pending;
                // Runs the pending action at most once. It is cleared only after run() returns, so
                // one that throws stays set, and one that sets a new pending action during run()
                // has it overwritten with null.
                if (runnable != null) {
                    runnable.run();
                    pendingRunnableHolder.pending = null;
                    break;
                }
                return;

            case 23:
                ConfigHelper.apply((ConfigHelper) this.target);
                break;

            case 24:
                Object sink = ((TaskOwner) target).getTask();
                // Completes the task with error code 4 rather than throwing, so the failure
                // reaches whoever waits on the task.
                SelectorError error = new SelectorError(4,
                        "Failed to launch the selector UI. Hint: ensure the `context` parameter is an Activity-based context.");
                ((TypedWrapper2) sink).completeWith(error);
                break;

            case 25:
                // Same error completion as kind 24, but the task comes from a different owner
                // type.
                sink = ((TaskOwnerAlt) target).getTask();
                error = new SelectorError(4,
                        "Failed to launch the selector UI. Hint: ensure the `context` parameter is an Activity-based context.");
                ((TypedWrapper2) sink).completeWith(error);
                break;

            case 26:
                ((ShareDialogFragment) target).startExport();
                break;

            case 27:
                FontLoader loader = (FontLoader) this.target;
                synchronized (loader.lock) {
                    // A null result callback means the loader was reset, so the font is not
                    // fetched at all.
                    if (loader.resultCallback == null) {
                        // Return if the loader is reset.
                        return;
                    }
                }

                try {
                    FontInfo info = loader.loadFontInfo();
                    int resultCode = info.resultCode;
                    if (resultCode == 2) {
                        synchronized (loader.lock) {
                        }
                    }

                    // Any result code other than 0 is turned into an exception, which the catch
                    // below reports through onError.
                    if (resultCode != 0) {
                        throw new RuntimeException("fetchFonts result is not OK. (" + resultCode + ")");
                    }

                    Method method = CompatMethods.traceMethod;
                    // Trace sections nest: buildTypeface encloses the typeface creation and the
                    // metadata parse. Each is closed in finally, so the nesting stays balanced on
                    // failure.
                    Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                    ConfigLoader layoutLoader;
                    try {
                        LocalConfigState config = loader.config;
                        Context context = loader.context;
                        config.getClass();
                        FontInfo[] fonts = {info};
                        Trace.beginSection(TraceSections.sectionName("TypefaceCompat.createFromFontInfo"));
                        Typeface typeface;
                        try {
                            typeface = TypefaceCompatHolder.impl.createFromFontInfo(context, fonts, 0);
                        } finally {
                            Trace.endSection();
                        }
                        MappedByteBuffer buffer = MathUtils.openFileBuffer(loader.context, info.path);
                        // Both the mapped font file and the typeface are required. Either missing
                        // leads to the error path.
                        if (buffer == null || typeface == null) {
                            throw new RuntimeException("Unable to open file.");
                        }
                        Trace.beginSection("EmojiCompat.MetadataRepo.create");
                        try {
                            layoutLoader = new ConfigLoader(typeface, MetadataReader.parse(buffer));
                        } finally {
                            Trace.endSection();
                        }
                    } finally {
                        Trace.endSection();
                    }

                    synchronized (loader.lock) {
                        // The callback is read again under the lock because a reset during loading
                        // may have cleared it. In that case the result is dropped silently.
                        ConfigUpdater callback = loader.resultCallback;
                        if (callback != null) {
                            callback.onResult(layoutLoader);
                        }
                    }

                    // complete() is called on the success path and again in the catch, so the
                    // loader is finished whichever way loading ends.
                    loader.complete();
                } catch (Throwable failure) {
                    synchronized (loader.lock) {
                        // Errors follow the same rule as results: reported only if a callback is
                        // still set when the failure happens.
                        ConfigUpdater callback = loader.resultCallback;
                        if (callback != null) {
                            callback.onError(failure);
                        }
                    }
                    loader.complete();
                }
                break;

            case 28:
                ((CalendarFragment) target).updateCalendar();
                break;

            default:
                CurrencyFormatFragment fragment = (CurrencyFormatFragment) target;
                // Reopens the currency table cursor and gives it to the adapter, so the list shows
                // current rows after a change.
                fragment.cursor = fragment.database.queryTable("table_currencies", "*", "iso_code");
                fragment.adapter.changeCursor(fragment.cursor);
        }
    }
}
