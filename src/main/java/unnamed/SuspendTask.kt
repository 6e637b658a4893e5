/*
 * Holds many small suspend bodies in one continuation class and picks which one runs from the
 * integer kind fixed at construction. Callers use it as a two-argument suspend function. invoke
 * builds a fresh instance through create, which carries over kind and captured and usually puts
 * the call's first argument into argument, and then runs invokeSuspend with a unit result.
 * invokeSuspend is a state machine keyed on label. On first entry a body works up to a suspend
 * call, sets label to the resume point beforehand, and returns the suspended marker if the callee
 * suspends. A later resume re-enters with label 1 or 2 and continues from that point. argument
 * also saves locals across suspensions in some kinds, and kind 28 uses label as a worker count
 * instead of a state.
 */
package unnamed

import ads_mobile_sdk.AdAction
import ads_mobile_sdk.AdController
import ads_mobile_sdk.AdEventSource
import ads_mobile_sdk.AdLoader
import ads_mobile_sdk.CompletionBridge
import ads_mobile_sdk.WorkerLoop
import ads_mobile_sdk.WorkerPool
import android.app.Activity
import android.content.Context
import android.util.Log
import android.view.View
import androidx.credentials.CredentialManager
import androidx.credentials.CredentialOption
import androidx.credentials.GetCredentialRequest as CredentialQuery
import androidx.credentials.GetCredentialResponse as CredentialResponse
import androidx.credentials.exceptions.NoCredentialException as MissingCredentialException
import com.google.android.libraries.identity.googleid.GetGoogleIdOption as IdTokenOption
import kotlin.collections.IntIterator as IntStepIterator
import mic.app.gastosdiarios.R
import org.json.JSONException
import org.json.JSONObject
import java.util.Arrays
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import unnamed.AbstractSourcedFilter as TrackedConstraint
import unnamed.Awaiter
import unnamed.Awaiter as Gate
import unnamed.ChannelFlow as FlowProducer
import unnamed.ChannelFlow as ProducerSource
import unnamed.ChannelFlowTransform as FlowSource
import unnamed.ConstraintListener as TrackedConstraintListener
import unnamed.Continuation2 as ContinuationHandle
import unnamed.ContinuationImpl as BaseSuspendLambda
import unnamed.CoroutineLauncher as Launcher
import unnamed.CoroutineScope as TaskScope
import unnamed.CoroutineSingletons as SuspendState
import unnamed.Emitter as FlowEmitter
import unnamed.EmptyList as EmptyItems
import unnamed.Failure as ResultFailure
import unnamed.Flow as SharedDataFlow
import unnamed.FlowCollector as StreamCollector
import unnamed.Invokable as OneArgFunction
import unnamed.Logs as WorkLogger
import unnamed.MutableHolder as ValueBox
import unnamed.PairKey as PairBox
import unnamed.PlacementBlock as FrameLambda
import unnamed.ProducerScope as ProducerScopeRef
import unnamed.ProducerScope as SendChannelRef
import unnamed.ProducerScope as SendScope
import unnamed.ProviderException as AbortFlowException
import unnamed.Recomposer as CompositionHost
import unnamed.ResultUtils as ResultChecks
import unnamed.SessionsInitializer as SessionsLifecycleStarter
import unnamed.Supplier2 as NoArgFunction
import unnamed.SuspendBlock as TwoArgFunction

/**
 * Several suspend lambdas merged into one class; [kind] selects which body runs.
 * [argument] holds the first captured value or the lambda's receiver, [captured] the second captured value.
 */
class SuspendTask : BaseSuspendLambda, TwoArgFunction {
    /**
     * Chooses the body in create, invoke and invokeSuspend and never changes afterwards. create
     * and invoke turn values outside 0..28 into 29, and invokeSuspend sends any value outside
     * 0..28 to its final else body.
     */
    val kind: Int
    /**
     * Second captured value. It is only read, and create hands it unchanged to every new instance
     * it builds.
     */
    val captured: Any?
    var label: Int = 0
    /**
     * First captured value, or the receiver given to invoke for kinds that create fills. Some
     * kinds overwrite it to keep a local across a suspension: kind 1 stores its scope, kind 18 its
     * mutable copy and kind 21 the pending action.
     */
    var argument: Any? = null

    /**
     * Builds a kind-28 task that will launch count workers on pool. The count is parked in label,
     * which is why create copies label for this kind.
     */
    constructor(pool: WorkerPool, count: Int, completion: ContinuationHandle?) : super(2, completion) {
        kind = 28
        captured = pool
        label = count
    }

    /**
     * Builds a task with both captured values. argument starts as first, and some kinds reuse it
     * as saved state later.
     */
    constructor(first: Any?, second: Any?, completion: ContinuationHandle?, kind: Int) : super(2, completion) {
        this.kind = kind
        argument = first
        captured = second
    }

    /**
     * Leaves argument null. create fills it with the receiver for most kinds that use this
     * constructor; kind 21 keeps it null until its receive loop stores an action there.
     */
    constructor(second: Any?, completion: ContinuationHandle?, kind: Int) : super(2, completion) {
        this.kind = kind
        captured = second
    }

    /**
     * Makes the instance that invoke actually runs, so every call starts again at label 0. Kinds
     * 1, 2, 3, 4, 5, 8, 10, 18, 19 and 24 take value as their argument. Kind 21 ignores value.
     * Kind 28 copies the worker count from label. Every other kind in 0..27 copies this instance's
     * argument and ignores value, and any other kind becomes 29 with the same copy. For example,
     * create(x, c) on a kind-3 task gives a kind-3 task with argument x, the same captured and
     * completion c.
     */
    override fun create(value: Any?, completion: ContinuationHandle?): ContinuationHandle {
        val captured = this.captured
        return when (kind) {
            1, 2, 3, 4, 5, 8, 10, 18, 19, 24 -> {
                val task = SuspendTask(captured, completion, kind)
                task.argument = value
                task
            }
            21 -> SuspendTask(captured, completion, 21)
            28 -> {
                val task = SuspendTask(captured as WorkerPool, label, completion)
                task.argument = value
                task
            }
            in 0..27 -> SuspendTask(argument, captured, completion, kind)
            else -> SuspendTask(argument, captured, completion, 29)
        }
    }

    /**
     * Entry point when the task is called as a two-argument function: second is the caller's
     * continuation and first is the receiver. Kind 16 always hands back the suspended marker and
     * kind 28 always hands back unit, whatever invokeSuspend returns. Kinds 26 and 27 build the
     * instance directly with this argument, which gives the same instance create would. Kinds
     * above 28 run as 29.
     */
    override fun invoke(first: Any?, second: Any?): Any? {
        val captured = this.captured
        val unit = UnitResult.INSTANCE
        return when (kind) {
            16 -> {
                (create(first, second as ContinuationHandle?) as SuspendTask).invokeSuspend(unit)
                SuspendState.COROUTINE_SUSPENDED
            }
            26 -> SuspendTask(argument, captured, second as ContinuationHandle?, 26).invokeSuspend(unit)
            27 -> SuspendTask(argument, captured, second as ContinuationHandle?, 27).invokeSuspend(unit)
            28 -> {
                (create(first, second as ContinuationHandle?) as SuspendTask).invokeSuspend(unit)
                unit
            }
            in 0..25 -> (create(first, second as ContinuationHandle?) as SuspendTask).invokeSuspend(unit)
            else -> SuspendTask(argument, captured, second as ContinuationHandle?, 29).invokeSuspend(unit)
        }
    }

    /**
     * Runs the body for kind and resumes from label. result is the value or failure of the last
     * suspend call, and the branches pass it to throwOnFailure before use, so a failed callee
     * surfaces as an exception at the resume point. A return of the suspended marker means the
     * task will be resumed later through this same continuation.
     */
    override fun invokeSuspend(result: Any?): Any? {
        return when (kind) {
            0 -> {
                // Waits until the activity is ready, then runs the action if it is still alive
                val activity = argument as Activity
                val unit = UnitResult.INSTANCE
                val suspended = SuspendState.COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    // ActivityReady.holder keeps a shared Awaiter. label becomes 1 before await so
                    // that a resume skips straight to the liveness check below.
                    val holder = ActivityReady.holder
                    label = 1
                    val awaited = (holder.value as Awaiter).await(this)
                    if (awaited === suspended) return suspended
                }
                // The activity can finish while the task waits, so the action runs only if the
                // activity is neither finishing nor destroyed.
                if (!activity.isFinishing && !activity.isDestroyed) {
                    (captured as NoArgFunction).invoke()
                }
                unit
            }
            1 -> {
                // Repositions the popup every frame while its anchor moves on screen
                val suspended = SuspendState.COROUTINE_SUSPENDED
                val state = label
                val scope: TaskScope
                if (state != 0) {
                    if (state != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // This path is a resume after a frame. The scope saved in argument before
                    // suspending is restored, and the position check that normally follows each
                    // frame is done once before the loop starts again.
                    scope = argument as TaskScope
                    ResultChecks.throwOnFailure(result)
                    val popup = captured as AnchoredPopupView
                    // lastLocation holds the anchor's previous screen coordinates, and
                    // getLocationOnScreen overwrites it in place. x and y are therefore read first
                    // so the old position can be compared with the new one. For example, old (10,
                    // 40) and new (10, 52) differ in y, so updatePosition runs.
                    val location = popup.lastLocation
                    if (popup.isAttachedToWindow) {
                        val x = location[0]
                        val y = location[1]
                        popup.anchorView.getLocationOnScreen(location)
                        if (x != location[0] || y != location[1]) {
                            popup.updatePosition()
                        }
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    scope = argument as TaskScope
                }
                // Runs once per frame until the scope is no longer active. That check is the only
                // normal way out of the loop.
                while (true) {
                    if (!ScopeUtils.isActive(scope)) {
                        return UnitResult.INSTANCE
                    }
                    val frameAction = FrameLambda(5, 0.toByte())
                    // The scope and label are saved before waiting for a frame so that a resume
                    // can restore the scope and take the state-1 path.
                    argument = scope
                    label = 1
                    // Uses the frame clock stored in this coroutine's context when there is one;
                    // otherwise it gets a clock from FrameClocks for that context.
                    val clock = context.get(ContextKeys.frameClock) as FrameClock?
                    val frame: Any?
                    if (clock == null) {
                        frame = FrameClocks.forContext(context).withFrame(frameAction, this)
                    } else {
                        frame = clock.nextFrame(FrameTask(frameAction, null, 2), this)
                    }
                    if (frame === suspended) {
                        return suspended
                    }
                    val popup = captured as AnchoredPopupView
                    val location = popup.lastLocation
                    // A detached popup is not moved, but the loop keeps waiting for frames until
                    // the scope ends.
                    if (!popup.isAttachedToWindow) {
                        continue
                    }
                    val x = location[0]
                    val y = location[1]
                    popup.anchorView.getLocationOnScreen(location)
                    if (x == location[0] && y == location[1]) {
                        continue
                    }
                    popup.updatePosition()
                }
                @Suppress("UNREACHABLE_CODE")
                null
            }
            2 -> {
                // Registers a listener on the tracker and sends the current constraint state
                val suspended = SuspendState.COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val producer = argument as SendScope
                    val controller = captured as TrackedConstraint
                    // The listener is built from the controller and the producer. It is what gets
                    // added to the tracker and later handed to the close action.
                    val listener = TrackedConstraintListener(controller, producer)
                    val tracker = controller.source
                    // The tracker's lock guards its listener set and state. The first listener to
                    // join reads the initial state, logs it and starts tracking; later listeners
                    // reuse tracker.state. A listener already in the set changes nothing and sends
                    // nothing.
                    synchronized(tracker.lock) {
                        if (tracker.listeners.add(listener)) {
                            if (tracker.listeners.size == 1) {
                                tracker.state = tracker.readState()
                                WorkLogger.get().debug(
                                    TrackerLogTag.value,
                                    tracker.javaClass.simpleName + ": initial state = " + tracker.state
                                )
                                tracker.startTracking()
                            }
                            // When matches returns true, the producer gets ConstraintNotMet
                            // carrying controller.size(); when it returns false, it gets
                            // ConstraintMet. The send does not suspend, and it happens while the
                            // lock is still held.
                            val constraintState = if (controller.matches(tracker.state)) {
                                val reason = controller.size()
                                ConstraintNotMet(reason)
                            } else {
                                ConstraintMet.INSTANCE
                            }
                            producer.trySend_JP2dKIU(constraintState)
                        }
                    }
                    // awaitClose gets a close action that holds the controller and the listener.
                    // This body does not finish until awaitClose returns, so the listener stays
                    // registered for the life of the producer.
                    val closeAction = CloseAction(3, captured as TrackedConstraint, listener)
                    label = 1
                    if (ChannelAwait.awaitClose(producer, closeAction, this) === suspended) {
                        return suspended
                    }
                }
                UnitResult.INSTANCE
            }
            3 -> {
                val suspended = SuspendState.COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    // Forwards the source into the producer scope. collectTo is the only suspend
                    // point, and once it completes the body just returns unit.
                    val producer = argument as SendScope
                    val source = captured as FlowProducer
                    label = 1
                    if (source.collectTo(producer, this) === suspended) {
                        return suspended
                    }
                }
                UnitResult.INSTANCE
            }
            4 -> {
                val suspended = SuspendState.COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    // Has the captured transform produce into the emitter given as receiver.
                    // produceInto is the only suspend point.
                    val emitter = argument as FlowEmitter
                    val source = captured as FlowSource
                    label = 1
                    if (source.produceInto(emitter, this) === suspended) {
                        return suspended
                    }
                }
                UnitResult.INSTANCE
            }
            5 -> {
                // Sends a value and wraps the outcome, turning a failure into a closed result
                var value: Any = UnitResult.INSTANCE
                val suspended = SuspendState.COROUTINE_SUSPENDED
                val state = label
                val outcome: Any
                if (state != 0) {
                    if (state != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    outcome = try {
                        ResultChecks.throwOnFailure(result)
                        value
                    } catch (e: Throwable) {
                        ResultFailure(e)
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val channel = captured as SendChannelRef
                    // A failed send is caught and wrapped, whether it throws right away or its
                    // failure arrives on resume through throwOnFailure. Either way the task
                    // returns a ChannelOutcome instead of throwing.
                    outcome = try {
                        label = 1
                        if (channel.send(value, this) === suspended) {
                            return suspended
                        }
                        value
                    } catch (e: Throwable) {
                        ResultFailure(e)
                    }
                }
                // On failure the value becomes ChannelClosed holding the exception. For example, a
                // send that threw X gives ChannelOutcome(ChannelClosed(X)), and a successful send
                // gives ChannelOutcome(unit).
                if (outcome is ResultFailure) {
                    val error = ResultChecks.exceptionOrNull(outcome)
                    value = ChannelClosed(error)
                }
                ChannelOutcome(value)
            }
            6 -> {
                // Calls the block with captured as its first argument and this task as its
                // continuation, and returns whatever the block returns. After a suspension the
                // resumed result itself becomes the return value.
                val state = label
                if (state != 0) {
                    if (state == 1) {
                        ResultChecks.throwOnFailure(result)
                        result
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val block = argument as TwoArgFunction
                    label = 1
                    block.invoke(captured, this)
                }
            }
            7 -> {
                val state = label
                if (state != 0) {
                    if (state == 1) {
                        ResultChecks.throwOnFailure(result)
                        result
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    // Works like kind 6, but passes the box's value as read when the block is
                    // called, not the box itself.
                    val block = argument as TwoArgFunction
                    val value = (captured as ValueBox).value
                    label = 1
                    block.invoke(value, this)
                }
            }
            8 -> {
                val suspended = SuspendState.COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    // Hands every element of the captured list to the receiver collector through
                    // CoroutineHelpers.collectAll, which is the only suspend point.
                    val collector = argument as StreamCollector
                    val items = captured as List<*>
                    label = 1
                    if (CoroutineHelpers.collectAll(items, collector, this) === suspended) {
                        return suspended
                    }
                }
                UnitResult.INSTANCE
            }
            9 -> {
                val state = label
                if (state != 0) {
                    if (state == 1) {
                        ResultChecks.throwOnFailure(result)
                        result
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    // Works like kind 6, but passes only the second element of the captured pair.
                    val block = argument as TwoArgFunction
                    val value = (captured as PairBox).second
                    label = 1
                    block.invoke(value, this)
                }
            }
            10 -> {
                val suspended = SuspendState.COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    // Forwards the captured source into the producer scope given as receiver, the
                    // same way kind 3 does.
                    val scope = argument as ProducerScopeRef
                    val source = captured as ProducerSource
                    label = 1
                    if (source.collectTo(scope, this) === suspended) {
                        return suspended
                    }
                }
                UnitResult.INSTANCE
            }
            11 -> {
                // Starts listening to lifecycle events when a subscriber collects data and sessions are enabled
                val starter = argument as SessionsLifecycleStarter
                val settings = starter.settings
                val suspended = SuspendState.COROUTINE_SUSPENDED
                val state = label
                // State 2 means updateSettings has already completed, so only the enabled check
                // below remains.
                if (state == 2) {
                    ResultChecks.throwOnFailure(result)
                } else {
                    val subscribers: Any?
                    if (state != 0) {
                        if (state != 1) {
                            Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        ResultChecks.throwOnFailure(result)
                        subscribers = result
                    } else {
                        ResultChecks.throwOnFailure(result)
                        label = 1
                        // Fetches the registered subscriber map. If this suspends, the resume
                        // arrives in state 1 with the map as result.
                        subscribers = SessionSubscribers.INSTANCE.registeredSubscribers(this)
                        if (subscribers === suspended) {
                            return suspended
                        }
                    }
                    val entries = (subscribers as Map<*, *>).values
                    // Stops when no subscriber has data collection enabled, and that includes an
                    // empty map. Settings are then never updated.
                    if (entries.none { (it as SubscriberEntry).subscriber.isDataCollectionEnabled() }) {
                        Log.d("FirebaseSessions", "No Sessions subscribers. Not listening to lifecycle events.")
                        return UnitResult.INSTANCE
                    }
                    label = 2
                    if (settings.updateSettings(this) === suspended) {
                        return suspended
                    }
                }
                // The local setting wins over the remote one, and when both are null the result is
                // enabled. For example, local null and remote false give false; local true and
                // remote false give true.
                val enabled = settings.localSettings.isSessionsEnabled()
                    ?: settings.remoteSettings.isSessionsEnabled()
                    ?: true
                if (!enabled) {
                    Log.d("FirebaseSessions", "Sessions SDK disabled. Not listening to lifecycle events.")
                } else {
                    val app = starter.firebaseApp
                    // checkNotDeleted is called on the app before the listener is added to its
                    // lifecycle listeners.
                    val listener = SimpleListener(21)
                    app.checkNotDeleted()
                    app.lifecycleListeners.add(listener)
                }
                UnitResult.INSTANCE
            }
            12 -> {
                // Requests a Google ID token and reports the outcome to the callback
                val callback = captured as CredentialResultCallback
                val appContext = argument as Context
                val suspended = SuspendState.COROUTINE_SUSPENDED
                val state = label
                // Only states 0 and 1 are valid here. State 1 is the resume after getCredential.
                if (state != 0 && state != 1) {
                    Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                if (state == 0) {
                    ResultChecks.throwOnFailure(result)
                    // The credential manager is created once, on first use, and kept in
                    // CredentialsHelper for later calls.
                    if (CredentialsHelper.credentialManager == null) {
                        CredentialsHelper.credentialManager = CredentialManager.create(appContext)
                    }
                }
                // The try covers both the first call and the resume. A failure that arrives on
                // resume through throwOnFailure therefore reaches the same handlers as one thrown
                // directly.
                try {
                    val response: Any?
                    if (state == 1) {
                        ResultChecks.throwOnFailure(result)
                        response = result
                    } else {
                        // Builds a request with a single ID-token option set to the app's server
                        // client id from resources.
                        val clientId = appContext.getString(R.string.default_web_client_id)
                        val option = IdTokenOption.Builder().setServerClientId(clientId).build()
                        val options = ArrayList<CredentialOption>()
                        options.add(option)
                        val request = CredentialQuery(CollectionUtils.toList(options))
                        label = 1
                        response = CredentialsHelper.getCredential(appContext, request, this)
                        if (response === suspended) {
                            return suspended
                        }
                    }
                    // When a token is found it is saved first and then passed to the callback with
                    // true. When none is found the callback gets false and null.
                    val token = CredentialsHelper.extractIdToken((response as CredentialResponse).credential)
                    if (token != null) {
                        CredentialsHelper.saveToken(appContext, token)
                        callback.invoke(true, token)
                    } else {
                        callback.invoke(false, null)
                    }
                } catch (e: MissingCredentialException) {
                    // A missing credential gives the callback a user-facing message from
                    // resources. Any other Exception gives false with null. The task returns unit
                    // in every case.
                    LogUtils.logError("NoCredentialException: ", e.message, "CREDENTIALS_MANAGER")
                    callback.invoke(false, appContext.getString(R.string.message_invalid_credentials))
                } catch (e: Exception) {
                    LogUtils.logError("Exception: ", e.message, "CREDENTIALS_MANAGER")
                    callback.invoke(false, null)
                }
                UnitResult.INSTANCE
            }
            13 -> {
                val unit = UnitResult.INSTANCE
                val listener = captured as SignInListener
                val appContext = argument as Context
                val suspended = SuspendState.COROUTINE_SUSPENDED
                val state = label
                if (state != 0 && state != 1) {
                    Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                if (state == 0) {
                    ResultChecks.throwOnFailure(result)
                }
                try {
                    if (state == 1) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        appContext.getString(R.string.default_web_client_id)
                        val helper = CredentialsHelper.shared
                        // The outcome reaches the listener through credentialCallback, which wraps
                        // the context and the listener. It does not arrive through this task's
                        // return value, which is unit on every completed path.
                        val credentialCallback = CredentialCallback(2, appContext, listener)
                        label = 1
                        if (CredentialsHelper.credentialManager == null) {
                            CredentialsHelper.credentialManager = CredentialManager.create(appContext)
                        }
                        if (helper.requestCredential(appContext, credentialCallback, this) === suspended) {
                            return suspended
                        }
                    }
                } catch (e: Exception) {
                    // Exceptions are reported to the listener with false. For example, an
                    // exception with a null message gives "Error: Unknown error".
                    Log.e("CREDENTIALS_MANAGER", "Error in signInWithCredentials: " + e.message)
                    val message = e.message
                    listener.onResult("Error: " + (message ?: "Unknown error"), false)
                }
                unit
            }
            14 -> {
                // Runs an edit on the preferences store, refusing nested edits on the same thread
                val storage = argument as PreferenceStorage
                // The flag is set for the length of the edit and cleared on every exit below,
                // whether the edit fails or succeeds, so a later edit is not wrongly refused.
                val editing = storage.editing
                val suspended = SuspendState.COROUTINE_SUSPENDED
                val state = label
                val updated: Any?
                if (state != 0) {
                    if (state != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    updated = try {
                        ResultChecks.throwOnFailure(result)
                        result
                    } catch (e: Throwable) {
                        editing.set(false)
                        throw e
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    // The nested-edit check runs before the flag is set; a refused edit leaves the
                    // flag as it was.
                    if (editing.get() == true) {
                        Errors.illegalState("Don't call JavaDataStorage.edit() from within an existing edit() callback.\nThis causes deadlocks, and is generally indicative of a code smell.\nInstead, either pass around the initial `MutablePreferences` instance, or don't do everything in a single callback. ")
                        return null
                    }
                    editing.set(true)
                    updated = try {
                        val store = storage.dataStore
                        val block = EditBlock(captured as OneArgFunction, null)
                        label = 1
                        // updateData is given a kind-18 task that copies the current snapshot and
                        // runs the edit block on the copy. It returns the updated snapshot.
                        val value = store.updateData(SuspendTask(block, null, 18), this)
                        if (value === suspended) {
                            return suspended
                        }
                        value
                    } catch (e: Throwable) {
                        editing.set(false)
                        throw e
                    }
                }
                // The cast sits inside a try so that the flag is cleared even when the update
                // hands back something other than a snapshot.
                val snapshot = try {
                    updated as PrefsSnapshot
                } catch (e: Throwable) {
                    editing.set(false)
                    throw e
                }
                editing.set(false)
                snapshot
            }
            15 -> {
                // Reads one preference value, copying byte arrays
                val suspended = SuspendState.COROUTINE_SUSPENDED
                val state = label
                val first: Any?
                if (state != 0) {
                    if (state != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                    first = result
                } else {
                    ResultChecks.throwOnFailure(result)
                    // Takes only the first snapshot from the data flow. If there is none, the
                    // result is null and the body returns null.
                    val data = (argument as PreferenceStorage).dataStore.data
                    label = 1
                    first = FlowOps.firstOrNull(data, this)
                    if (first === suspended) {
                        return suspended
                    }
                }
                val snapshot = first as PrefsSnapshot? ?: return null
                val key = captured as PrefKey
                // A missing key gives null. A byte array is returned as a new copy, so callers
                // cannot change the array held in the snapshot.
                var value = snapshot.valueMap[key]
                if (value is ByteArray) {
                    value = Arrays.copyOf(value, value.size)
                }
                value
            }
            16 -> {
                val suspended = SuspendState.COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val flow = argument as SharedDataFlow
                    // The forwarding collector passes each collected value on to the captured
                    // sink.
                    val collector = ForwardingCollector(captured as ValueSink, 1)
                    label = 1
                    if (flow.collect(collector, this) === suspended) {
                        return suspended
                    }
                }
                // Reaching the end always throws, so this body never returns normally. That also
                // holds when collection finishes without suspending.
                throw AbortFlowException(4, 0.toByte())
            }
            17 -> {
                val suspended = SuspendState.COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    // Waits 1000 ms before the log and send below. If the task is resumed before
                    // then, nothing is sent.
                    label = 1
                    if (Delays.delay(1000L, this) === suspended) {
                        return suspended
                    }
                }
                // After the wait it logs and then sends a not-met state through trySend, which
                // does not suspend, so the body finishes right away.
                WorkLogger.get().debug(
                    NetworkConstraintTag.value,
                    "NetworkRequestConstraintController didn't receive neither onCapabilitiesChanged/onLost callback, sending `ConstraintsNotMet` after 1000 ms"
                )
                (captured as SendScope).trySend_JP2dKIU(ConstraintNotMet(7))
                UnitResult.INSTANCE
            }
            18 -> {
                // Copies the snapshot into a mutable one and runs the edit block on it
                val suspended = SuspendState.COROUTINE_SUSPENDED
                val state = label
                var value: Any? = null
                if (state != 0) {
                    if (state == 1) {
                        // On resume the mutable copy saved in argument becomes the result. The
                        // edit block's own return value is never used.
                        value = argument as PrefsSnapshot
                        ResultChecks.throwOnFailure(result)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val map = (argument as PrefsSnapshot).asMap()
                    // Copies the entries into a new LinkedHashMap, so the edit changes the copy
                    // and keeps the insertion order of the original.
                    val copy = PrefsSnapshot(LinkedHashMap(map), false)
                    value = copy
                    val block = captured as EditBlock
                    // The copy is saved in argument so that a resume in state 1 can return it.
                    argument = copy
                    label = 1
                    block.invoke(copy, this)
                    if ((UnitResult.INSTANCE as Any) === suspended) {
                        value = suspended
                    }
                }
                value
            }
            19 -> {
                // Parses fetched remote settings and stores them in the cache
                val fetcher = captured as RemoteSettingsFetcher
                val suspended = SuspendState.COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    // Receives the fetched settings object as its receiver.
                    val json = argument as JSONObject
                    Log.d("FirebaseSessions", "Fetched settings: $json")
                    var sessionsEnabled: Boolean? = null
                    var samplingRate: Double? = null
                    var sessionTimeout: Int? = null
                    var cacheDuration: Int? = null
                    // Only the app_quality object is read, and each field stays null when its key
                    // is absent. If a JSONException occurs, it is logged and the fields read
                    // before it are kept.
                    if (json.has("app_quality")) {
                        val appQuality = json.get("app_quality") as JSONObject
                        try {
                            sessionsEnabled = if (appQuality.has("sessions_enabled"))
                                appQuality.get("sessions_enabled") as Boolean else null
                            samplingRate = if (appQuality.has("sampling_rate"))
                                appQuality.get("sampling_rate") as Double else null
                            sessionTimeout = if (appQuality.has("session_timeout_seconds"))
                                appQuality.get("session_timeout_seconds") as Int else null
                            if (appQuality.has("cache_duration")) {
                                cacheDuration = appQuality.get("cache_duration") as Int
                            }
                        } catch (e: JSONException) {
                            Log.e("FirebaseSessions", "Error parsing the configs remotely fetched: ", e)
                        }
                    }
                    val cache = fetcher.settingsCache
                    // A missing cache_duration falls back to the fetcher's default. The other
                    // fields stay null and are stored that way.
                    val duration = cacheDuration ?: RemoteSettingsFetcher.defaultCacheDuration
                    // The configs are stamped with the current wall-clock time in milliseconds
                    // before the cache update, which is the only suspend point.
                    val now = WallClock.now().millis
                    val configs = SessionConfigs(sessionsEnabled, samplingRate, sessionTimeout, duration, now)
                    label = 1
                    if (cache.update(configs, this) === suspended) {
                        return suspended
                    }
                }
                UnitResult.INSTANCE
            }
            20 -> {
                // Updates stored session data; on failure falls back to a locally generated session
                val sessionState = captured as SessionState
                val repository = argument as SessionRepository
                val suspended = SuspendState.COROUTINE_SUSPENDED
                val state = label
                // State 2 is the resume after the fallback notify, so the body just finishes.
                if (state == 2) {
                    ResultChecks.throwOnFailure(result)
                    return UnitResult.INSTANCE
                }
                if (state != 0 && state != 1) {
                    Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                if (state == 0) {
                    ResultChecks.throwOnFailure(result)
                }
                // The try wraps both the store update and its resume. Only an Exception leads to
                // the fallback below; other Throwables propagate.
                try {
                    if (state == 1) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        val store = repository.store
                        val update = StoreUpdate(repository, null, 1)
                        label = 1
                        if (store.updateData(update, this) === suspended) {
                            return suspended
                        }
                    }
                } catch (e: Exception) {
                    Log.d("FirebaseSessions", "App foregrounded, failed to update data. Message: " + e.message)
                    // A fallback session is made only when needsNewSession returns true. New
                    // details are generated from the old ones, stored as the current state,
                    // published by a coroutine launched in the publisher's background context, and
                    // then notified with source FALLBACK.
                    if (repository.needsNewSession(sessionState)) {
                        val details = repository.generator.regenerate(sessionState.details)
                        repository.currentState = SessionState.copyOf(sessionState, details, null, null, 4)
                        val publisher = repository.publisher
                        Launcher.launch(
                            CoroutineScopeFactory.create(publisher.backgroundContext),
                            null,
                            null,
                            PublishTask(publisher, details, null),
                            3
                        )
                        val sessionId = details.sessionId
                        val source = SessionUpdateSource.FALLBACK
                        label = 2
                        if (SessionRepository.notify(repository, sessionId, source, this) === suspended) {
                            return suspended
                        }
                    }
                }
                UnitResult.INSTANCE
            }
            21 -> {
                // Takes items from the channel and runs the action on each until the counter reaches zero
                val worker = captured as ParallelWorker
                val suspended = SuspendState.COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        if (state != 2) {
                            Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        ResultChecks.throwOnFailure(result)
                    } else {
                        // This is the resume after receive: result is the received item, and the
                        // action saved in argument is called with it. argument is cleared before
                        // the action runs.
                        val action: TwoArgFunction = argument as SuspendTask
                        ResultChecks.throwOnFailure(result)
                        argument = null
                        label = 2
                        if (action.invoke(result, this) === suspended) {
                            return suspended
                        }
                    }
                    // The shared count is reduced after each processed item, and the body returns
                    // when it reaches zero. For example, a count of 2 stops the loop right after
                    // the second item processed through that counter.
                    if (((worker.counter as CounterBox).count as AtomicInteger).decrementAndGet() == 0) {
                        return UnitResult.INSTANCE
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    // Refuses to start when the count is already zero or below.
                    if (((worker.counter as CounterBox).count as AtomicInteger).get() <= 0) {
                        Errors.illegalState("Check failed.")
                        return null
                    }
                }
                while (true) {
                    // Checks for cancellation of the worker's scope on each pass before receiving.
                    JobChecks.ensureActive((worker.scope as TaskScope).coroutineContext)
                    val action: TwoArgFunction = worker.action as SuspendTask
                    val channel = worker.channel as QueueChannel
                    // The action is saved in argument before receive so that the state-1 resume
                    // path can call it.
                    argument = action
                    label = 1
                    val item = QueueChannel.receive(channel, this)
                    // On either suspension the loop breaks and the body returns the suspended
                    // marker. The resume re-enters through the label set just before the call.
                    if (item === suspended) {
                        break
                    }
                    argument = null
                    label = 2
                    if (action.invoke(item, this) === suspended) {
                        break
                    }
                    if (((worker.counter as CounterBox).count as AtomicInteger).decrementAndGet() == 0) {
                        return UnitResult.INSTANCE
                    }
                }
                suspended
            }
            22 -> {
                val suspended = SuspendState.COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        if (state == 2) {
                            ResultChecks.throwOnFailure(result)
                            return UnitResult.INSTANCE
                        }
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    // Joins the job first and then awaits the gate. Labels 1 and 2 mark the two
                    // waits, so a resume continues at the right one and state 2 simply finishes.
                    val job = argument as JobHandle
                    label = 1
                    if (job.join(this) === suspended) {
                        return suspended
                    }
                }
                val gate = captured as Gate
                label = 2
                if (gate.await(this) === suspended) {
                    return suspended
                }
                UnitResult.INSTANCE
            }
            23 -> {
                // Loads the set and always runs the completion action afterwards
                val onDone = captured as NoArgFunction
                val suspended = SuspendState.COROUTINE_SUSPENDED
                val state = label
                val loaded: Any?
                if (state != 0) {
                    if (state != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // onDone runs before rethrowing any failure from the load, its resume or the
                    // result cast, and runs once after a successful load. A pending suspension
                    // returns without running it.
                    loaded = try {
                        ResultChecks.throwOnFailure(result)
                        result
                    } catch (e: Throwable) {
                        onDone.invoke()
                        throw e
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    loaded = try {
                        val loader = argument as SetLoader
                        label = 1
                        val value = loader.load(this)
                        if (value === suspended) {
                            return suspended
                        }
                        value
                    } catch (e: Throwable) {
                        onDone.invoke()
                        throw e
                    }
                }
                try {
                    // The loaded value must be a Set. It is checked and then discarded, and the
                    // body returns unit.
                    loaded as Set<*>
                } catch (e: Throwable) {
                    onDone.invoke()
                    throw e
                }
                onDone.invoke()
                UnitResult.INSTANCE
            }
            24 -> {
                val suspended = SuspendState.COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    // Emits argument, which create set from the receiver, into the captured
                    // emitter.
                    val value = argument
                    val emitter = captured as FlowEmitter
                    label = 1
                    if (emitter.emit(value, this) === suspended) {
                        return suspended
                    }
                }
                UnitResult.INSTANCE
            }
            25 -> {
                // Waits on the host state, then clears the view's composition context tag if it still points to the host
                val unit = UnitResult.INSTANCE
                val host = argument as CompositionHost
                val view = captured as View
                val suspended = SuspendState.COROUTINE_SUSPENDED
                val state = label
                if (state != 0 && state != 1) {
                    Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                if (state == 0) {
                    ResultChecks.throwOnFailure(result)
                }
                // Whether the wait ends normally or throws, including on cancellation, the view's
                // tag is cleared only if it still points to this host. A different context set on
                // the view in the meantime is left in place.
                try {
                    if (state == 1) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        label = 1
                        // Suspends until the first element of host.state that matches the
                        // predicate arrives.
                        if (FlowOps.firstMatching(host.state, IdlePredicate(2, null, 1), this) === suspended) {
                            return suspended
                        }
                    }
                } catch (e: Throwable) {
                    if (ViewTags.compositionContextOf(view) === host) {
                        view.setTag(R.id.androidx_compose_ui_view_composition_context, null)
                    }
                    throw e
                }
                if (ViewTags.compositionContextOf(view) === host) {
                    view.setTag(R.id.androidx_compose_ui_view_composition_context, null)
                }
                unit
            }
            26 -> {
                val suspended = SuspendState.COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    // Sends CLOSE_AD for the captured source through the controller's event
                    // dispatcher. The dispatch is the only suspend point.
                    val dispatcher = (argument as AdController).eventDispatcher
                    val source = captured as AdEventSource
                    val action = AdAction.CLOSE_AD
                    label = 1
                    if (dispatcher.dispatchAction(source, action, this) === suspended) {
                        return suspended
                    }
                }
                UnitResult.INSTANCE
            }
            27 -> {
                // Submits the request to the ad client and suspends until the callback completes
                val suspended = SuspendState.COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val loader = argument as AdLoader
                    val item = captured as AdRequestItem?
                    label = 1
                    // Wraps the intercepted continuation in a cancellable result. The bridge
                    // receives that result together with a fresh completed flag, and the bridge is
                    // what is passed to the client.
                    val continuation = SuspendableResult(1, ContinuationUtils.intercepted(this))
                    continuation.initCancellability()
                    val completed = AtomicBoolean(false)
                    val bridge = CompletionBridge(completed, continuation)
                    // The client is submitted to while its monitor is held. A null item submits an
                    // empty list; otherwise a one-element list is submitted.
                    synchronized(loader.client.value as AdClient) {
                        val client = loader.client.value as AdClient
                        val items = if (item != null) ListUtils.listOf(item) else EmptyItems.INSTANCE
                        (client as AdClientImpl).submit(items, bridge)
                    }
                    // getResult returns the suspended marker while the result is still pending. If
                    // the result is already there, the body finishes with unit at once.
                    if (continuation.getResult() === suspended) {
                        return suspended
                    }
                }
                UnitResult.INSTANCE
            }
            28 -> {
                // Launches one worker coroutine per requested slot
                ResultChecks.throwOnFailure(result)
                val scope = argument as TaskScope
                val pool = captured as WorkerPool
                // label holds the worker count here. For example, 4 gives the range 0..3 and four
                // launched jobs, while 0 launches none and stores an empty list.
                val range = 0 until label
                val jobs = ArrayList<Any?>(CollectionHelpers.sizeOrDefault(range, 10))
                val iterator = range.iterator()
                while (true) {
                    val steps = iterator as IntStepIterator
                    if (!steps.hasNext()) {
                        break
                    }
                    steps.nextInt()
                    // Each launch runs a WorkerLoop for the pool on the pool's dispatcher. The
                    // loop index is not used; it only counts the launches.
                    jobs.add(Launcher.launch(scope, pool.dispatcher, null, WorkerLoop(pool, null, 11), 2))
                }
                // The job handles replace pool.jobs only after all of them have been launched.
                // This body has no suspend point, so it never checks label as a state.
                pool.jobs = jobs
                UnitResult.INSTANCE
            }
            else -> {
                val suspended = SuspendState.COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    // Any kind outside 0..28 lands here and attaches the captured view through the
                    // controller's event dispatcher.
                    val dispatcher = (argument as AdController).eventDispatcher
                    val view = captured as View
                    label = 1
                    if (dispatcher.attachView(view, this) === suspended) {
                        return suspended
                    }
                }
                UnitResult.INSTANCE
            }
        }
    }
}
