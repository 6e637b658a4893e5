/*
 * Reacts to lifecycle events in one of two modes, with four Object fields whose types depend on
 * the mode. In mode 0 it binds an activity-result callback to a registry key. ON_START registers
 * the callback and contract, then delivers any pending results. ON_STOP drops the callback, and
 * ON_DESTROY unregisters the key. In mode 1 it drives a Recomposer. ON_CREATE launches its
 * recompose block, ON_START opens the frame clock latch and unpauses it, ON_STOP pauses it, and
 * ON_DESTROY cancels it.
 */
package unnamed;

import android.os.Bundle;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;
import java.util.HashMap;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class LifecycleEventHandler implements LifecycleEventObserver {
    /**
     * 0 for an activity-result registration, 1 for a Recomposer; it decides which branch runs and
     * how the Object fields are cast.
     */
    public final int mode;
    public final Object owner;
    public final Object key;
    public final Object callback;
    public final Object target;

    public LifecycleEventHandler(ActivityResultRegistry owner, String key, ActivityResultCallback callback, ActivityResultContract target) {
        mode = 0;
        this.owner = owner;
        this.key = key;
        this.callback = callback;
        this.target = target;
    }

    /**
     * In this mode the parameter names do not match their roles: key holds the scope, callback
     * holds the frame clock (which may be null), and target holds the Recomposer.
     */
    public LifecycleEventHandler(CoroutineScope key, PausableMonotonicFrameClock callback, Recomposer target, DurationScaleHolder owner) {
        mode = 1;
        this.key = key;
        this.callback = callback;
        this.target = target;
        this.owner = owner;
    }

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, LifecycleEvent lifecycleEvent) {
        switch (this.mode) {
            case 0:
                ActivityResultContract target = (ActivityResultContract) this.target;
                ActivityResultCallback callback = (ActivityResultCallback) this.callback;
                String str = (String) this.key;
                ActivityResultRegistry owner = (ActivityResultRegistry) this.owner;
                if (LifecycleEvent.ON_START.equals(lifecycleEvent)) {
                    HashMap keyToCallback = owner.keyToCallback;
                    Bundle pendingResults = owner.pendingResults;
                    HashMap parsedPendingResults = owner.parsedPendingResults;
                    // HashMap.put replaces any earlier entry for str, so each ON_START
                    // re-registers the same pair.
                    keyToCallback.put(str, new CallbackAndContract(callback, target));
                    // A result that was already parsed is removed before the callback runs, so a
                    // later ON_START does not deliver it again.
                    if (parsedPendingResults.containsKey(str)) {
                        Object obj = parsedPendingResults.get(str);
                        parsedPendingResults.remove(str);
                        callback.onActivityResult(obj);
                    }
                    // A raw ActivityResult in the Bundle is parsed with this contract. If a key
                    // has both kinds of result, the callback fires twice, with the parsed one
                    // first.
                    ActivityResult activityResult = (ActivityResult) pendingResults.getParcelable(str);
                    if (activityResult != null) {
                        pendingResults.remove(str);
                        callback.onActivityResult(target.parseResult(activityResult.getResultCode(), activityResult.getData()));
                    }
                } else if (LifecycleEvent.ON_STOP.equals(lifecycleEvent)) {
                    // Stopping removes only the callback and keeps the registration, which
                    // ON_DESTROY removes.
                    owner.keyToCallback.remove(str);
                } else if (LifecycleEvent.ON_DESTROY.equals(lifecycleEvent)) {
                    owner.unregister(str);
                }
                return;
            default:
                CancellableContinuation continuationToResume = null;
                switch (lifecycleEvent) {
                    case ON_CREATE:
                        // UNDISPATCHED makes the recompose block start running inside this call,
                        // up to its first suspension, instead of being queued.
                        DispatcherRunner.launch((CoroutineScope) this.key, null, CoroutineStart.UNDISPATCHED, new RecomposeBlock((Recomposer) this.target), 1);
                        return;
                    case ON_START:
                        PausableMonotonicFrameClock frameClock = (PausableMonotonicFrameClock) this.callback;
                        // The frame clock is optional; when it is null, ON_START only unpauses the
                        // Recomposer.
                        if (frameClock != null) {
                            // Open the latch and resume everything waiting on it
                            Latch latch = frameClock.latch;
                            synchronized (latch.lock) {
                                boolean isOpen;
                                // Taking latch.lock again inside the outer block works because
                                // Java monitors are reentrant.
                                synchronized (latch.lock) {
                                    isOpen = latch._isOpen;
                                }
                                if (!isOpen) {
                                    ArrayList awaiters = latch.awaiters;
                                    // The two lists are swapped instead of allocating a new one;
                                    // the old list is cleared after the loop and becomes the spare
                                    // for the next cycle.
                                    latch.awaiters = latch.spareList;
                                    latch.spareList = awaiters;
                                    latch._isOpen = true;
                                    // Waiting continuations are resumed while latch.lock is still
                                    // held.
                                    int size = awaiters.size();
                                    for (int i = 0; i < size; i++) {
                                        ((Continuation) awaiters.get(i)).resumeWith(Unit.INSTANCE);
                                    }
                                    awaiters.clear();
                                }
                            }
                        }
                        Recomposer target2 = (Recomposer) this.target;
                        synchronized (target2.stateLock) {
                            // Only a paused Recomposer is changed; deriveStateLocked runs under
                            // stateLock and may hand back a continuation to wake.
                            if (target2.frameClockPaused) {
                                target2.frameClockPaused = false;
                                continuationToResume = target2.deriveStateLocked();
                            }
                        }
                        // The continuation is resumed after stateLock has been released.
                        if (continuationToResume != null) {
                            ((CancellableContinuationImpl) continuationToResume).resumeWith(Unit.INSTANCE);
                            return;
                        }
                        return;
                    case ON_STOP:
                        Recomposer target3 = (Recomposer) this.target;
                        synchronized (target3.stateLock) {
                            // ON_STOP only sets the pause flag; it does not close the frame clock
                            // latch.
                            target3.frameClockPaused = true;
                            return;
                        }
                    case ON_PAUSE:
                    case ON_RESUME:
                    case ON_ANY:
                        return;
                    case ON_DESTROY:
                        ((Recomposer) this.target).cancel();
                        return;
                    default:
                        // Reached by any event constant not listed above.
                        Assertions.noWhenBranchMatched();
                        return;
                }
        }
    }
}
