/*
 * Signs a user in with Google through Credential Manager, measures window bounds and finds the
 * app's running processes. The static requestSignIn creates the shared credentialManager and then
 * launches the instance requestSignIn on the main scope. That method builds a Google ID request,
 * passes the returned credential to getEmail and reports either the e-mail or an error text to a
 * two-value callback. computeWindowMetrics unwraps the context and picks a bounds provider by API
 * level; on API 29 that provider is this class's own reflective windowBounds. currentProcess
 * builds on getRunningProcesses, which keeps only processes with the app's uid.
 */
package unnamed

import android.app.Activity
import android.app.ActivityManager
import android.app.Application
import android.content.ContextWrapper
import android.content.SharedPreferences
import android.content.res.Configuration
import android.graphics.Point
import android.graphics.Rect
import android.inputmethodservice.InputMethodService
import android.os.Build
import android.util.Log
import android.view.Display
import android.view.WindowManager
import java.lang.reflect.Field
import java.lang.reflect.InvocationTargetException
import java.util.concurrent.Executor
import mic.app.gastosdiarios.R
import android.content.Context
import androidx.credentials.Credential as CredentialResponse
import androidx.credentials.CredentialManager
import androidx.credentials.CustomCredential as CustomCredentialResponse
import androidx.credentials.GetCredentialRequest as CredentialRequest
import androidx.credentials.GetCredentialResponse
import androidx.credentials.exceptions.NoCredentialException
import com.google.android.libraries.identity.googleid.GetGoogleIdOption as GoogleIdOption
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential as GoogleIdCredential
import com.google.android.libraries.identity.googleid.GoogleIdTokenParsingException as InvalidTokenException
import unnamed.Defaults2 as DispatcherHolder
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * Each instance carries a kind number, and only toString reads it here.
 */
class CredentialHelper(val kind: Int) : WindowMetricsProvider, SignInHandler, EmailProvider, ComponentRegistrar, DisplayMetricsProvider, ProcessInfoProvider, ProcessLookup {

    /**
     * The no-argument constructor uses kind 27, so toString returns the default Object string.
     */
    constructor() : this(27) {
        IntSizedBuffer(16)
        LongArrayHolder.values
        PlainHolder()
    }

    /**
     * Needs the companion's credentialManager set first, which the static requestSignIn does
     * before launching this. The callback gets (true, email) for a non-blank e-mail, (false, "")
     * when getEmail yields null, a localized message on NoCredentialException, and otherwise
     * "Error: " plus the exception message.
     */
    suspend fun requestSignIn(context: Context, callback: ValueConsumer) {
        Log.i("CREDENTIALS_MANAGER", "requestSignIn()")
        try {
            // The server client id comes from the default_web_client_id string resource, and the
            // request carries just this one Google ID option.
            val googleIdOption: GoogleIdOption = GoogleIdOption.Builder().setServerClientId(context.getString(R.string.default_web_client_id)).build()

            val credentialOptions = ArrayList<GoogleIdOption>()
            credentialOptions.add(googleIdOption)
            val request: CredentialRequest = CredentialRequest(credentialOptions.toList())

            // Suspends until a credential is returned or the call fails; failures arrive as
            // exceptions handled in the catch below.
            val result: GetCredentialResponse = credentialManager.getCredential(
                context = context,
                request = request
            )
            // A null from getEmail becomes "", so the callback reports false with an empty second
            // value rather than an error message.
            val email: String = getEmail(credential = result.credential)?.trim() ?: ""
            if(email.isNotEmpty()) {
                // Only a non-empty e-mail replaces the cached lastEmail; unlike saveLastEmail,
                // nothing is written to preferences here.
                lastEmail = email
            }
            callback.invoke(email.isNotEmpty(), email)
        } catch (e: Exception) {
            if (e is NoCredentialException) {
                Log.e("CREDENTIALS_MANAGER", "NoCredentialException: ${e.message?: "Unknown error"}")
                val errorMessage: String = context.getString(R.string.message_invalid_credentials)
                callback.invoke(
                    false,
                    errorMessage
                )
                // Returning here keeps the generic error callback below from firing a second time.
                return
            }
            // Any other exception is reported with its message, or "Unknown error" when the
            // message is null.
            Log.e("CREDENTIALS_MANAGER", "Error: ${e.message?: "Unknown error"}")
            callback.invoke(
                false,
                "Error: ${e.message?: "Unknown error"}"
            )
        }
    }

    /**
     * Returns the account's e-mail (the credential's id), or null unless the response is a custom
     * credential of the Google ID token type that parses without InvalidTokenException. A blank id
     * also becomes null.
     */
    fun getEmail(credential: CredentialResponse): String? {
        Log.i("CREDENTIALS_MANAGER", "getEmail()")
        if (credential is CustomCredentialResponse) {
            // The type must match this string exactly; any other custom credential type is logged
            // and yields null.
            if (credential.type == "com.google.android.libraries.identity.googleid.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL") {
                try {
                    val idTokenCredential = GoogleIdCredential.createFrom(data = credential.data)
                    // For example, an id of "  x  " returns "x", while an all-space id returns
                    // null.
                    return idTokenCredential.id?.trim()?.takeIf { it.isNotEmpty() }
                } catch (e: InvalidTokenException) {
                    Log.e("CREDENTIALS_MANAGER", "Received an invalid google id token response $e")
                }
            } else {
                Log.e("CREDENTIALS_MANAGER", "Unexpected type of credential!")
            }
        } else {
            Log.e("CREDENTIALS_MANAGER", "Unexpected type of credential!")
        }
        return null
    }

    /**
     * Returns a new array holding size bytes copied from offset. For example, offset 2 and size 3
     * copy indexes 2 to 4. A negative size fails when the array is allocated, and an offset plus
     * size past bytes.size makes arraycopy throw IndexOutOfBoundsException.
     */
    override fun copyBytes(
        bytes: ByteArray,
        offset: Int,
        size: Int
    ): ByteArray {
        val result: ByteArray = ByteArray(size = size)
        System.arraycopy(
            /* src = */ bytes,
            /* srcPos = */ offset,
            /* dest = */ result,
            /* destPos = */ 0,
            /* length = */ size
        )
        return result
    }

    /**
     * Reads the bounds held in the hidden windowConfiguration field of the activity's
     * Configuration by reflection and returns a copy. Only the four reflection exceptions fall
     * back to FieldRegistry.instance; any other exception is rethrown.
     */
    override fun windowBounds(activity: Activity): Rect {
        return try {
            val configuration: Configuration = activity.resources.configuration
            val getWindowConfigurationMethod: Field = Configuration::class.java.getDeclaredField("windowConfiguration")
            getWindowConfigurationMethod.isAccessible = true
            // A null field value makes !! throw NullPointerException, which is not among the
            // caught types and so propagates.
            val windowConfigurationInstance: Any = getWindowConfigurationMethod.get(configuration)!!
            val getBoundsMethod = windowConfigurationInstance.javaClass.getDeclaredMethod("getBounds")
            val bounds: Rect = getBoundsMethod.invoke(windowConfigurationInstance) as Rect
            Rect(bounds)
        } catch (e: Exception) {
            if (e is NoSuchFieldException || e is NoSuchMethodException || e is IllegalAccessException || e is InvocationTargetException) {
                Log.w(LogTags.TAG, e)
                FieldRegistry.instance.windowBounds(activity)
            } else {
                throw e
            }
        }
    }

    override fun computeWindowMetrics(
        context: Context,
        densityProvider: DensityProvider
    ): WindowBounds? {
        // Unwrap to an Activity or InputMethodService; otherwise fall back to the given context.
        var uiContext: Context = context
        // Passing an Application stops at it, because its base context is not a ContextWrapper and
        // the loop resets to the original context. A wrapper around an Activity stops at the
        // Activity. A null baseContext leaves the last wrapper reached.
        while (true) {
            if (uiContext !is ContextWrapper) {
                uiContext = context
                break
            }
            if (uiContext is Activity || uiContext is InputMethodService) {
                break
            }
            uiContext = uiContext.baseContext ?: break
        }

        return when {
            uiContext is Activity -> {
                // API 30 and up use WindowBoundsApi30.instance, 29 uses KIND_2, 28 uses
                // FieldRegistry.instance, and older versions use MessageFieldNames.instance.
                val windowBoundsProvider: WindowMetricsProvider = when {
                    Build.VERSION.SDK_INT >= 30 -> WindowBoundsApi30.instance
                    Build.VERSION.SDK_INT >= 29 -> KIND_2
                    Build.VERSION.SDK_INT >= 28 -> FieldRegistry.instance
                    else -> MessageFieldNames.instance
                }
                val bounds: Rect = windowBoundsProvider.windowBounds(uiContext as Activity)
                val boundsWrapper: BoundsWrapper = BoundsWrapper(bounds)
                val density: Float = densityProvider.getDensity(uiContext)
                WindowBounds(
                    boundsWrapper,
                    density
                )
            }

            // Non-activity contexts get the full physical display size with its origin at 0,0, so
            // a 1080x2400 display gives Rect(0, 0, 1080, 2400).
            uiContext is InputMethodService || uiContext is Application -> {
                val windowManager: WindowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
                val display: Display = windowManager.defaultDisplay
                val realSize: Point = Point()
                display.getRealSize(realSize)
                val x: Int = realSize.x
                val y: Int = realSize.y
                val bounds: Rect = Rect(0, 0, /* right = */ x, /* bottom = */ y)
                // Density is read from the original context, not the unwrapped one.
                val density: Float = densityProvider.getDensity(context)
                WindowBounds(bounds, density)
            }

            else -> {
                // Other contexts, such as a plain Service, reach this branch, are reported and
                // give null.
                ErrorReporter.report("Must provide a UiContext or Application Context")
                null
            }
        }
    }

    override fun isEqual(
        a: Any?,
        b: Any?
    ): Boolean {
        return ObjectUtils.areEqual(a, b)
    }

    /**
     * Looks up this process by pid among same-uid processes. If it is absent, builds a snapshot
     * with importance 0 and isMainProcess false. Its name comes from myProcessName above API 33,
     * Application.getProcessName on 28 to 33, and is empty before that.
     */
    fun currentProcess(context: Context): ProcessSnapshot {
        val currentPid = android.os.Process.myPid()
        // The !! throws if getRunningProcesses returns null, which happens when any same-uid
        // process reports a null name.
        val runningAppProcesses: ArrayList<ProcessSnapshot> = getRunningProcesses(context = context)!!
        val processInfo: ProcessSnapshot = runningAppProcesses.find { it.pid == currentPid }
                ?: run {
                    val processName: String = when {
                        Build.VERSION.SDK_INT > 33 -> {
                            android.os.Process.myProcessName()
                        }

                        Build.VERSION.SDK_INT >= 28 -> {
                            Application.getProcessName() ?: ""
                        }

                        else -> {
                            ""
                        }
                    }
                    ProcessInfoBuilder().apply {
                        pid = currentPid
                        this.processName = processName
                        importance = 0
                        isMainProcess = false
                    }.build()
                }
        return processInfo
    }

    /**
     * Fetches the Executor registered under the BackgroundExecutorTag qualifier and adapts it
     * through ExecutorAdapter; the cast throws if the container returns anything else.
     */
    override fun provideExecutor(container: DependencyContainer): Any {
        val key = QualifiedKey(
            BackgroundExecutorTag::class.java,
            Executor::class.java
        )
        return ExecutorAdapter.adapt(container.get(key) as Executor)
    }

    override fun toString(): String {
        // Only kind 11 gets a fixed name; every other kind uses the default Object string.
        return when (this.kind) {
            11 -> {
                "StructuralEqualityPolicy"
            }
            else -> {
                super.toString()
            }
        }
    }

    companion object {
        /**
         * Set by the static requestSignIn on its first call; reading it before then throws
         * UninitializedPropertyAccessException.
         */
        lateinit var credentialManager: CredentialManager
        /**
         * Shared in-memory cache set by successful sign-ins and saveLastEmail; nothing here loads
         * it back from preferences.
         */
        var lastEmail: String? = null

        /**
         * Updates the cache and stores the e-mail under "last_email" in the store preferences.
         * apply() writes asynchronously, so this returns before the disk write completes.
         */
        fun saveLastEmail(context: Context, email: String) {
            lastEmail = email
            val preferences: SharedPreferences = ExpenseUtils(context, 24).getStorePreferences()
            val editor: SharedPreferences.Editor = preferences.edit()
            editor.putString("last_email", email)
            editor.apply()
        }

        /**
         * A null activity manager or process list gives an empty list. Each process whose name
         * equals the app's process name is marked as main.
         */
        fun getRunningProcesses(context: Context): ArrayList<ProcessSnapshot>? {
            val currentUid: Int? = context.applicationInfo.uid
            val currentProcessName: String? = context.applicationInfo.processName
            val activityManager: ActivityManager? = context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
            val myProcesses = (activityManager?.runningAppProcesses ?: emptyList())
                .filterNotNull()
                .filter { processInfo ->
                    processInfo.uid == currentUid
                }
            return myProcesses.mapTo(destination = arrayListOf()) { processInfo ->
                val processInfoName = processInfo.processName
                if (processInfoName == null) {
                    ErrorLogger.report("Null processName")
                    // This return leaves getRunningProcesses itself from the inline mapTo lambda,
                    // so one null name discards every entry already built.
                    return null
                }
                ProcessInfoBuilder().apply {
                    this.processName = processInfoName
                    pid = processInfo.pid
                    importance = processInfo.importance
                    isMainProcess = ObjectUtils.areEqual(processInfoName, currentProcessName)
                }.build()
            }
        }

        /**
         * Starts the Google sign-in of the login screen on the main thread: the handler gets the
         * e-mail (or the error message) and whether the sign-in succeeded.
         */
        @JvmStatic
        fun requestSignIn(context: Context, handler: CallbackHandler) {
            // The shared manager is created only once, before any launched sign-in reads it.
            if (!::credentialManager.isInitialized) {
                credentialManager = CredentialManager.create(context)
            }
            // The coroutine starts on the main dispatcher, so the handler is invoked on the main
            // thread after getCredential resumes.
            MainScope().launch {
                CredentialHelper().requestSignIn(context, object : ValueConsumer {
                    override fun invoke(success: Any?, email: Any?): Any? {
                        // The e-mail is cast to String (it holds the message on failure), and only
                        // a Boolean true counts as success.
                        handler.onUserFound(email as String, success == true)
                        return Unit
                    }
                })
            }
        }

        fun startProviderCoroutine(context: Context, callback: ResultCallback2) {
            // Each call builds a new scope from DispatcherHolder.defaultConfig and hands
            // CoroutineLauncher a ProviderCoroutine for this context and callback.
            val backgroundScope: CoroutineScope = CoroutineScopeFactory.create(
                DispatcherHolder.defaultConfig
            )
            CoroutineLauncher.launch(
                backgroundScope,
                null,
                null,
                ProviderCoroutine(context, callback, null, 13),
                3
            )
        }

        /**
         * Kind 9 has three separate instances, and computeWindowMetrics uses KIND_2 as its API 29
         * bounds provider.
         */
        val KIND_2 = CredentialHelper(2)
        val KIND_3 = CredentialHelper(3)
        val KIND_4 = CredentialHelper(4)
        val KIND_5 = CredentialHelper(5)
        val KIND_6 = CredentialHelper(6)
        val KIND_7 = CredentialHelper(7)
        val KIND_8 = CredentialHelper(8)
        val KIND_9 = CredentialHelper(9)
        val KIND_9_B = CredentialHelper(9)
        val KIND_9_C = CredentialHelper(9)
        val KIND_10 = CredentialHelper(10)
        val KIND_11 = CredentialHelper(11)
        val KIND_12 = CredentialHelper(12)
        val KIND_13 = CredentialHelper(13)
        val KIND_14 = CredentialHelper(14)
        val KIND_15 = CredentialHelper(15)
        val KIND_16 = CredentialHelper(16)
        val KIND_17 = CredentialHelper(17)
        val KIND_18 = CredentialHelper(18)
        val KIND_19 = CredentialHelper(19)
        val KIND_20 = CredentialHelper(20)
        val KIND_21 = CredentialHelper(21)
        val KIND_22 = CredentialHelper(22)
        val KIND_23 = CredentialHelper(23)
        val KIND_24 = CredentialHelper(24)
        /**
         * Each Alignment pair is a horizontal then a vertical bias from -1 to 1, with -1 meaning
         * start or top; for example, TOP_END is (1, -1).
         */
        val TOP_START: Alignment = Alignment(-1.0f, -1.0f)
        val TOP_CENTER: Alignment = Alignment(0.0f, -1.0f)
        val TOP_END: Alignment = Alignment(1.0f, -1.0f)
        val CENTER_START: Alignment = Alignment(-1.0f, 0.0f)
        val CENTER: Alignment = Alignment(0.0f, 0.0f)
        val CENTER_END: Alignment = Alignment(1.0f, 0.0f)
        val BOTTOM_START: Alignment = Alignment(-1.0f, 1.0f)
        val BOTTOM_CENTER: Alignment = Alignment(0.0f, 1.0f)
        val BOTTOM_END: Alignment = Alignment(1.0f, 1.0f)

        init {
            FixedDimension(-1.0f)
            FixedDimension(0.0f)
            FixedScale(-1.0f)
            FixedScale(0.0f)
        }
    }

}
