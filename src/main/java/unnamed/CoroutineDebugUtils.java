/*
 * Performs static initialisation only. It sets VERSION to 0, builds a synthetic StackTraceElement
 * from a fresh exception's top frame, and resolves two class names with getCanonicalName.
 */
package unnamed;

public abstract class CoroutineDebugUtils
{
    public static final int VERSION;

    static {
        VERSION = 0;
        Throwable exception = new Exception();
        String simpleName = WindowInsetsHelper.class.getSimpleName();
        StackTraceElement stackTraceElement = exception.getStackTrace()[0];
        new StackTraceElement("_COROUTINE.".concat(simpleName), "_", stackTraceElement.getFileName(), stackTraceElement.getLineNumber());
        Object continuationName;
        // A lookup that throws is wrapped in FailureResult, and ResultUtils.exceptionOrNull then
        // selects the fixed fallback class name instead.
        try {
            continuationName = ContinuationBase.class.getCanonicalName();
        } catch (Throwable e) {
            continuationName = new FailureResult(e);
        }
        String baseContinuationImplClassName = (String) (ResultUtils.exceptionOrNull(continuationName) != null
                ? "kotlin.coroutines.jvm.internal.BaseContinuationImpl" : continuationName);
        Object ownName;
        try {
            ownName = CoroutineDebugUtils.class.getCanonicalName();
        } catch (Throwable e) {
            ownName = new FailureResult(e);
        }
        String stackTraceRecoveryClassName = (String) (ResultUtils.exceptionOrNull(ownName) != null
                ? "kotlinx.coroutines.internal.StackTraceRecoveryKt" : ownName);
    }
}
