/*
 * Runs only a static initializer: loading the class sets DEBUG_FLAG to 0, builds a synthetic stack
 * frame and resolves two class names, each with a fixed fallback string.
 */
package unnamed;

public abstract class CoroutineDebugInfo {
    public static final int DEBUG_FLAG;

    static {
        DEBUG_FLAG = 0;
        // The Exception exists only so its top stack frame can supply the file name and line
        // number for the synthetic frame.
        Throwable th = new Exception();
        String simpleName = CoroutineFrame.class.getSimpleName();
        StackTraceElement stackTraceElement = th.getStackTrace()[0];
        new StackTraceElement("_COROUTINE.".concat(simpleName), "_", stackTraceElement.getFileName(), stackTraceElement.getLineNumber());
        Object canonicalName;
        try {
            canonicalName = BaseContinuationImpl.class.getCanonicalName();
        } catch (Throwable th2) {
            canonicalName = new CancelWrapper(th2);
        }
        String baseContinuationName = (String) (Result.exceptionOrNull(canonicalName) != null ? "kotlin.coroutines.jvm.internal.BaseContinuationImpl"
                : canonicalName);
        Object canonicalName2;
        try {
            canonicalName2 = CoroutineDebugInfo.class.getCanonicalName();
        } catch (Throwable th3) {
            canonicalName2 = new CancelWrapper(th3);
        }
        String recoveryName = (String) (Result.exceptionOrNull(canonicalName2) != null ? "kotlinx.coroutines.internal.StackTraceRecoveryKt"
                : canonicalName2);
    }
}
